/*
 * Covers text-field editing: how TextFieldModifierNode passes processed edits on, how each edit
 * command changes an EditProcessor's buffer, the initial state of TextFieldState2, how
 * SelectionHandler maps points against the text and a handle box, and the sample-text size used
 * for line metrics. Points are packed x/y longs from Offsets.pack, and selections are packed
 * start/end longs from TextRange.pack.
 */
package app.render;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Paint;
import android.graphics.Path;

import app.input.*;
import font.FontResolver;
import geometry.Offsets;
import input.EditBuffer;
import input.EditProcessor;
import input.EditValue;
import kotlin.Unit;
import layoutnodes.LayoutStateNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import text.*;
import textfield.GenericOutline;
import textfield.PathData;
import unit.ConstraintBuilder;
import unit.Density;
import unit.LayoutDirection;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextEditingTest {
    private static long at(float x, float y) {
        return Offsets.pack(x, y);
    }

    @Test
    public void applyEditsHandsTheEditedValueOn() {
        TextFieldState2 state = new TextFieldState2(null, null, null);
        state.editProcessor.buffer = new EditBuffer(new StyledText("hello"), TextRange.pack(5, 5));
        List<EditValue> got = new ArrayList<>();
        TextFieldModifierNode node = new TextFieldModifierNode(state, null, null, false, true, null, null, null, null,
                value -> { got.add((EditValue) value); return Unit.INSTANCE; }, 1);
        List<Object> commands = new ArrayList<>(List.of(new CommitTextCommand(new StyledText(" world"), 1)));
        // Committing " world" at the end gives "hello world" with the cursor at 11; the command
        // list keeps its one entry.
        node.applyEdits(commands);
        assertEquals("hello world", got.get(0).text.text);
        assertEquals(TextRange.pack(11, 11), got.get(0).selection);
        assertEquals(1, commands.size());
        // Composing "!" at the cursor marks 11 to 12 as the composition.
        node.applyEdits(List.of(new SetComposingTextCommand(new StyledText("!"), 1)));
        assertEquals(new TextRange(TextRange.pack(11, 12)), got.get(1).composition);
        // An empty batch still hands on a value; the text keeps the "!" but carries no
        // composition.
        node.applyEdits(List.of());
        assertNull(got.get(2).composition);
        assertEquals("hello world!", got.get(2).text.text);
    }

    @Test
    public void commandsEditTheBufferAsNamed() {
        EditProcessor processor = new EditProcessor();
        processor.buffer = new EditBuffer(new StyledText("abcdef"), TextRange.pack(3, 3));
        // Deletes one character before the cursor at 3 and two after it: "c" and "de" go, leaving
        // "abf" with the cursor at 2.
        EditValue value = processor.apply(List.of(new DeleteCommandView(1, 2)));
        assertEquals("abf", value.text.text);
        assertEquals(TextRange.pack(2, 2), value.selection);
        // Selection end 9 is clamped to the text length 3.
        assertEquals(TextRange.pack(0, 3), processor.apply(List.of(new SelectCommandView(0, 9))).selection);
        // Moving -1 from the selection ending at 3 collapses it to 2.
        assertEquals(TextRange.pack(2, 2), processor.apply(List.of(new MoveCommandView(-1))).selection);
        // The composing region 1 to 3, "bf", is replaced by "X"; newCursorPosition -1 counts from
        // the start of the inserted text, 1 − 1 = 0.
        value = processor.apply(List.of(new ComposingCommandView(3, 1), new CommitTextCommand(new StyledText("X"), -1)));
        assertEquals("aX", value.text.text);
        assertEquals(TextRange.pack(0, 0), value.selection);
        assertSame(value, processor.value);
        assertEquals("", processor.apply(List.of(new DeleteAllCommand())).text.text);
        processor.buffer = new EditBuffer(new StyledText("DenXYZ"), TextRange.pack(1, 3));
        // Only one character lies before the selection start 1, so deleting 4 removes just "D" and
        // the selection shifts left to 0–2.
        value = processor.apply(List.of(new DeleteCommandView(4, 0)));
        assertEquals("enXYZ", value.text.text);
        assertEquals(TextRange.pack(0, 2), value.selection);
    }

    @Test
    public void newStateStartsUnfocusedAndShowsCoordinatesOnlyWhileAttached() {
        TextFieldState2 state = new TextFieldState2(null, null, null);
        assertFalse(state.isFocused());
        assertEquals(HandleState.None, state.getHandleState());
        // Editable starts true, and no selection state exists yet.
        assertEquals(true, state.isEditableState.getValue());
        assertNull(state.getSelectionState());
        state.setStartHandleOffset(TextRange.pack(1, 2));
        state.setEndHandleOffset(7);
        assertEquals(new TextRange(TextRange.pack(1, 2)), state.startHandleOffsetState.getValue());
        assertEquals(new TextRange(7), state.endHandleOffsetState.getValue());
        LayoutStateNode node = new LayoutStateNode("Field");
        state.layoutCoordinates = node;
        // Coordinates that are set but not yet placed are not visible.
        assertNull(state.getVisibleLayoutCoordinates());
        node.place(0, 0);
        assertSame(node, state.getVisibleLayoutCoordinates());
    }

    @Test
    public void selectionHandlerClampsAndFindsCharacters() {
        Paragraph paragraph = Paragraphs.create("HHH", new TextStyle(20), ConstraintBuilder.build(0, 0, 10), new Density(1),
                new FontResolver(null), List.of(), 1, 0);
        LayoutStateNode text = new LayoutStateNode("Text"), box = new LayoutStateNode("Box");
        text.measure(ConstraintBuilder.build(200, 50, 0)).place(0, 0);
        // The text spans x 0–200 and the box x 10–100, so points are clamped into the box.
        box.measure(ConstraintBuilder.build(90, 50, 0)).place(10, 0);
        SelectionHandler handler = new SelectionHandler(new TextLayoutResult(paragraph), text);
        handler.startHandle = box;
        // x -5 is raised to the box's left edge 10, and x 150 is lowered to its right edge 100.
        assertEquals(10, Offsets.getX(handler.coerceOffset(at(-5, 5))), 0);
        assertEquals(100, Offsets.getX(handler.coerceOffset(at(150, 5))), 0);
        float h = new Paint() {{ setTextSize(20); }}.measureText("H");
        // Indexing counts from the box's left edge: x 50 is 40 px in, which is 40/h characters of
        // width h.
        assertEquals((int) (40 / h), handler.offsetToIndex(at(50, 5), false));
        assertTrue(handler.isOffsetVisible(at(10 + h, 5)));
        // 20 + 3h lies past the end of three characters counted from 10, so it is not visible.
        assertFalse(handler.isOffsetVisible(at(20 + 3 * h, 5)));
        box.placed = false;
        // With the box unplaced, points pass through both transforms unchanged.
        assertEquals(at(50, 5), handler.toTransformedOffset(at(50, 5)));
        assertEquals(at(50, 5), handler.fromTransformedOffset(at(50, 5)));
    }

    @Test
    public void measuresTheSampleTextAndMakesOutlines() {
        // Text size 20 at density 1.5 is 30 px; the result packs the width in the high 32 bits and
        // the height in the low 32.
        long size = TextLineMetrics.measureSampleText(new TextStyle(20), new Density(1.5f), new FontResolver(null));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(30);
        // The width is the rounded-up width of ten "H" characters.
        assertEquals((int) Math.ceil(paint.measureText("HHHHHHHHHH")), (int) (size >> 32));
        // The height is the rounded-up font spacing.
        assertEquals((int) Math.ceil(paint.getFontSpacing()), (int) size);
        PathData path = new PathData(new Path());
        // The factory's outline wraps the very path it was given.
        assertSame(path, ((GenericOutline) new TextLayoutFactory(path).create(0, LayoutDirection.Ltr, new Density(1))).path);
    }
}
