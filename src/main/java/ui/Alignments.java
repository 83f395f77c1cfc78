/*
 * Shared alignment at the top start corner, with both biases -1.
 */
package ui;

public final class Alignments {
    public static final Alignment start = new Alignment(-1, -1);
}
