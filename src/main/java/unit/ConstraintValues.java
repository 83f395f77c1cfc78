/*
 * Max width is read from the high 32 bits and max height from the low; each cast drops the other
 * half.
 */
package unit;

/** Reads constraints packed by ConstraintBuilder. */
public final class ConstraintValues {
    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }
}
