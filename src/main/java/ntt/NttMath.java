package ntt;

/** Arithmetic modulo q = 3329 for the number-theoretic transform. */
public final class NttMath {
    public static final int Q = 3329;
    /** q^-1 modulo 2^16. */
    static final int QINV = 62209;

    /**
     * The powers of 17, a primitive 256th root of unity, in bit-reversed order of their 7-bit
     * index, in Montgomery form (times 2^16) and centred around 0.
     */
    public static final short[] zetas = new short[128];

    static {
        for (int i = 0; i < 128; i++) {
            int reversed = Integer.reverse(i) >>> 25;
            long power = 1;
            for (int j = 0; j < reversed; j++) power = power * 17 % Q;
            int mont = (int) ((power << 16) % Q);
            zetas[i] = (short) (mont > Q / 2 ? mont - Q : mont);
        }
    }

    /** Montgomery reduction: a * 2^-16 modulo q, for |a| below q * 2^15. */
    public static short reduce(int a) {
        short t = (short) (a * QINV);
        return (short) ((a - t * Q) >> 16);
    }
}
