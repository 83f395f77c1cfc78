/*
 * Makes a fresh DrawPath, each wrapping its own new android Path.
 */
package textfield;

public final class DrawPaths {
    public static DrawPath newPath() {
        return new DrawPath();
    }
}
