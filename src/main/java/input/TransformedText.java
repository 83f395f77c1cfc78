/*
 * Pairs the text a visual transformation shows with the mapping between its offsets and those of
 * the original.
 */
package input;

import text.StyledText;

public final class TransformedText {
    public final StyledText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(StyledText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
