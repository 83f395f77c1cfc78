package input;

import text.StyledText;
import text.TextRange;

/** A text field's value: text, selection (a packed TextRange) and composition, if any. */
public final class EditValue {
    public final StyledText text;
    public final long selection;
    public final TextRange composition;

    public EditValue(StyledText text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
