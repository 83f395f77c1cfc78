/*
 * An axis-aligned float rectangle; width is right minus left, so it is negative when right lies
 * before left.
 */
package geometry;

public final class Rect {
    public static final Rect zero = new Rect(0, 0, 0, 0);
    public final float left, top, right, bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return right - left;
    }
}
