package geometry;

/** Reads an offset packed as two float bit patterns, x in the high half (see c_2.d). */
public final class Offsets {
    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
