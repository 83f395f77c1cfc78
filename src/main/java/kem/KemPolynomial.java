package kem;

/** A polynomial of 256 coefficients under one parameter set. */
public final class KemPolynomial {
    public final KemParameters params;
    public final int mode;
    public final short[] coeffs = new short[256];

    public KemPolynomial(KemParameters params, int mode) {
        this.params = params;
        this.mode = mode;
    }
}
