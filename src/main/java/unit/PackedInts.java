package unit;

public final class PackedInts {
    /** Packs two ints, the first in the high half. */
    public static long pack(int first, int second) {
        return (long) first << 32 | (second & 0xFFFFFFFFL);
    }
}
