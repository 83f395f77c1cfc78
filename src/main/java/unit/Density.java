package unit;

/** Pixels per density-independent pixel. */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }
}
