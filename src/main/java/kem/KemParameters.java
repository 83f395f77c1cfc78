package kem;

/** The sizes of one parameter set of the lattice KEM. */
public final class KemParameters {
    public final int k, l, m;

    public KemParameters(int k, int l, int m) {
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
