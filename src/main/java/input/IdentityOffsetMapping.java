/*
 * Offset mapping for text that is shown unchanged; the one shared instance holds no state.
 */
package input;

/** Maps each offset to itself. */
public final class IdentityOffsetMapping implements OffsetMapping {
    public static final IdentityOffsetMapping instance = new IdentityOffsetMapping();

    @Override
    public int originalToTransformed(int offset) {
        return offset;
    }

    @Override
    public int transformedToOriginal(int offset) {
        return offset;
    }
}
