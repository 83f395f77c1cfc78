/*
 * Holds the settings of one text field alongside its shared TextFieldState2, and turns lists of
 * edit commands into new values. applyEdits runs the commands through the state's edit processor
 * and hands the result to onChange.
 */
package app.render;

import java.util.List;

import input.EditValue;
import app.input.FinishComposingTextCommand;
import input.OffsetMapping;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import selection.KeyboardOptions;
import selection.SelectionRegistry;

public final class TextFieldModifierNode {
    public final TextFieldState2 state;
    public final SelectionRegistry selectionRegistry;
    public final EditValue editValue;
    public final boolean readOnly;
    public final boolean enabled;
    public final KeyboardOptions keyboardOptions;
    public final OffsetMapping filter;
    public final ImeOptions imeOptions;
    public final FieldTextStyle textStyle;
    public final CursorBrush cursorBrush;
    public final Function1 onChange;
    public final int maxLines;

    public TextFieldModifierNode(TextFieldState2 state, SelectionRegistry selectionRegistry, EditValue editValue,
                                 boolean readOnly, boolean enabled,
                                 KeyboardOptions keyboardOptions, OffsetMapping filter,
                                 ImeOptions imeOptions, FieldTextStyle textStyle,
                                 Function1 onChange, int maxLines) {
        this.state = state;
        this.selectionRegistry = selectionRegistry;
        this.editValue = editValue;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.filter = filter;
        this.imeOptions = imeOptions;
        this.textStyle = textStyle;
        // The cursor brush is always TextHelpers.defaultCursorBrush; no constructor argument sets
        // it.
        this.cursorBrush = TextHelpers.defaultCursorBrush;
        this.onChange = onChange;
        this.maxLines = maxLines;
    }

    public final void applyEdits(List commands) {
        // The commands are copied into a new list, leaving the caller's list untouched, and a
        // FinishComposingTextCommand is put at index 0 ahead of them.
        List toRun = CollectionsKt.toMutableList(commands);
        toRun.add(0, new FinishComposingTextCommand());
        this.onChange.invoke(this.state.editProcessor.apply(toRun));
    }
}
