package unit;

/**
 * Constraints packed in one long: max width in the high half, max height in the low half, mins 0;
 * Integer.MAX_VALUE stands for unbounded.
 */
public final class ConstraintBuilder {
    /** Mask bit 2 makes the max width unbounded, bit 8 the max height. */
    public static long build(int maxWidth, int maxHeight, int mask) {
        return PackedInts.pack((mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
