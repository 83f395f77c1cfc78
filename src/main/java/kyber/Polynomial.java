package kyber;

import java.util.Arrays;

import kem.KemParameters;
import ntt.NttMath;

/** A polynomial of 256 coefficients modulo q = 3329. */
public final class Polynomial {
    public final KemParameters params;
    public short[] coeffs = new short[256];

    public Polynomial(KemParameters params) {
        this.params = params;
    }

    /** Barrett reduction of each coefficient to its representative in 0..q-1. */
    public void normalize() {
        for (int i = 0; i < 256; i++) {
            int a = coeffs[i];
            int t = (int) ((20159L * a + (1 << 25)) >> 26);
            a -= t * NttMath.Q;
            coeffs[i] = (short) (a < 0 ? a + NttMath.Q : a);
        }
    }

    @Override
    public String toString() {
        return Arrays.toString(coeffs);
    }
}
