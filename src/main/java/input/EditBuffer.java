package input;

import text.StyledText;
import text.TextRange;

/** The text being edited, with its selection and its composition (-1 when there is none). */
public final class EditBuffer {
    private final StringBuilder text;
    public int selectionStart, selectionEnd;
    public int compositionStart = -1, compositionEnd = -1;

    public EditBuffer(StyledText text, long selection) {
        this.text = new StringBuilder(text.text);
        selectionStart = TextRange.start(selection);
        selectionEnd = TextRange.end(selection);
    }

    public int length() {
        return text.length();
    }

    private int coerce(int offset) {
        return Math.max(0, Math.min(offset, text.length()));
    }

    /**
     * Replaces the composition, or else the selection, with s. The cursor goes newCursorPosition
     * past the end of s when positive, else that far from its start; with composing, s becomes the
     * composition.
     */
    public void commit(String s, int newCursorPosition, boolean composing) {
        boolean hasComposition = compositionStart >= 0;
        int start = hasComposition ? compositionStart : Math.min(selectionStart, selectionEnd);
        int end = hasComposition ? compositionEnd : Math.max(selectionStart, selectionEnd);
        text.replace(start, end, s);
        setComposition(composing ? start : -1, composing ? start + s.length() : -1);
        setSelection(newCursorPosition > 0 ? start + s.length() + newCursorPosition - 1 : start + newCursorPosition);
    }

    /** A composition from start to end, in either order; none when they are equal. */
    public void setComposition(int start, int end) {
        boolean none = start == end;
        compositionStart = none ? -1 : coerce(Math.min(start, end));
        compositionEnd = none ? -1 : coerce(Math.max(start, end));
    }

    public void setSelection(int cursor) {
        setSelection(cursor, cursor);
    }

    public void setSelection(int start, int end) {
        selectionStart = coerce(start);
        selectionEnd = coerce(end);
    }

    /** Deletes before characters before the selection and after characters after it. */
    public void delete(int before, int after) {
        if (before < 0 || after < 0) {
            throw new IllegalArgumentException("Expected lengths to be non-negative, were " + before + " and " + after);
        }
        int start = Math.min(selectionStart, selectionEnd), end = Math.max(selectionStart, selectionEnd);
        text.delete(end, coerce(end + after));
        int from = coerce(start - before);
        text.delete(from, start);
        setComposition(-1, -1);
        setSelection(from, end - (start - from));
    }

    public EditValue toValue() {
        TextRange composition = compositionStart < 0 ? null : new TextRange(TextRange.pack(compositionStart, compositionEnd));
        return new EditValue(new StyledText(text.toString()), TextRange.pack(selectionStart, selectionEnd), composition);
    }
}
