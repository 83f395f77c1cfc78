package com.bumptech.glide;

public final class d_2 {
    /** Packs two ints, the first in the high half. */
    public static long e(int first, int second) {
        return (long) first << 32 | (second & 0xFFFFFFFFL);
    }
}
