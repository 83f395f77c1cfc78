/*
 * Holds the shared state of one editable text field. The constructor seeds an EditProcessor with
 * empty text and a zero selection and creates one holder per flag or value through
 * States.mutableStateOf, so readers go through getValue and writers through setValue. Layout
 * coordinates, the current value, the input session and the value-change callback are plain
 * mutable fields set from outside, while the getters unwrap and cast the holders.
 */
package app.render;

import input.EditBuffer;
import input.EditProcessor;
import input.EditValue;
import input.TransformResult;
import app.dispatch.ValueHolder;
import kotlin.jvm.functions.Function1;
import layout.LayoutCoordinates;
import platform.ViewConfiguration;
import runtime.RecomposeScope;
import runtime.States;
import text.StyledText;
import text.TextRange;
import text.Texts;
import textfield.Colors;
import textfield.DrawPath;
import textfield.DrawPaths;
import unit.Dimension;

public final class TextFieldState2 {
    public TransformResult transformResult;
    public LayoutCoordinates layoutCoordinates;
    public StyledText value;
    public InputSessionHolder inputSession;
    public final RecomposeScope recomposeScope;
    public final ViewConfiguration viewConfiguration;
    /** The processor that applies edit commands to the current value. */
    public final EditProcessor editProcessor;
    public final ValueHolder focusedState;
    public final ValueHolder dragPositionState;
    public final ValueHolder selectionState;
    public final ValueHolder handleState;
    public final ValueHolder showCursorState;
    public final ValueHolder showStartHandleState;
    public final ValueHolder showEndHandleState;
    public final ValueHolder showToolbarState;
    public boolean isFirstLayout;
    public final ValueHolder isEditableState;
    public final ClipboardAdapter clipboardAdapter;
    public Function1 onValueChange;
    public final DragCallback startDragCallback;
    public final DragCallback endDragCallback;
    public final DrawPath scrollAnimation;
    public long lastSelectionOffset;
    public final ValueHolder startHandleOffsetState;
    public final ValueHolder endHandleOffsetState;

    public TextFieldState2(final InputSessionHolder inputSession, final RecomposeScope recomposeScope,
                           final ViewConfiguration viewConfiguration) {
        this.inputSession = inputSession;
        this.recomposeScope = recomposeScope;
        this.viewConfiguration = viewConfiguration;
        EditProcessor processor = new EditProcessor();
        StyledText emptyText = Texts.empty;
        long zeroRange = TextRange.zero;
        EditValue initialValue = new EditValue(emptyText, zeroRange, null);
        // value and buffer start from the same empty text and the same selection, so the
        // processor's first edits begin from matching state.
        processor.value = initialValue;
        processor.buffer = new EditBuffer(emptyText, initialValue.selection);
        editProcessor = processor;

        // Initial state: not focused, zero drag distance, no selection handler, HandleState.None,
        // cursor, handles and toolbar hidden, and editable.
        focusedState = States.mutableStateOf(Boolean.FALSE);
        dragPositionState = States.mutableStateOf(new Dimension(0));
        selectionState = States.mutableStateOf(null);
        handleState = States.mutableStateOf(HandleState.None);
        showCursorState = States.mutableStateOf(Boolean.FALSE);
        showStartHandleState = States.mutableStateOf(Boolean.FALSE);
        showEndHandleState = States.mutableStateOf(Boolean.FALSE);
        showToolbarState = States.mutableStateOf(Boolean.FALSE);
        isFirstLayout = true;
        isEditableState = States.mutableStateOf(Boolean.TRUE);
        clipboardAdapter = new ClipboardAdapter(viewConfiguration);
        // Until replaced, value changes go to SharedLambdas.ignoreValue.
        onValueChange = SharedLambdas.ignoreValue;
        // The two drag callbacks share this state and differ only by the number passed.
        startDragCallback = new DragCallback(this, 5);
        endDragCallback = new DragCallback(this, 4);
        scrollAnimation = DrawPaths.newPath();
        lastSelectionOffset = Colors.unspecified;
        // Both handle offsets start as TextRange.zero, boxed in a TextRange like every later write
        // through the setters.
        startHandleOffsetState = States.mutableStateOf(new TextRange(zeroRange));
        endHandleOffsetState = States.mutableStateOf(new TextRange(zeroRange));
    }

    public final HandleState getHandleState() {
        // The cast fails if the holder is given a value that is not a HandleState.
        return (HandleState) handleState.getValue();
    }

    public final boolean isFocused() {
        return ((Boolean) this.focusedState.getValue()).booleanValue();
    }

    /** Gated version of the LayoutCoordinates that only returns the value if the node is attached. */
    public final LayoutCoordinates getVisibleLayoutCoordinates() {
        LayoutCoordinates lc = layoutCoordinates;
        if (lc != null && lc.isAttached()) {
            return lc;
        }
        return null;
    }

    public final SelectionHandler getSelectionState() {
        // Returns null until a SelectionHandler is stored, since the holder starts with null.
        return (SelectionHandler) selectionState.getValue();
    }

    public final void setEndHandleOffset(long offset) {
        // Each call stores a new TextRange wrapping the raw long, replacing the holder's value.
        endHandleOffsetState.setValue(new TextRange(offset));
    }

    public final void setStartHandleOffset(long offset) {
        startHandleOffsetState.setValue(new TextRange(offset));
    }
}
