package ui;

/** Where content sits in its box: each bias runs from -1 (start / top) to 1 (end / bottom). */
public final class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
