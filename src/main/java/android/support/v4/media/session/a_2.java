package android.support.v4.media.session;

public final class a_2 {
    /** Packs two ints, x in the high half. */
    public static long J(int x, int y) {
        return com.bumptech.glide.d_2.e(x, y);
    }
}
