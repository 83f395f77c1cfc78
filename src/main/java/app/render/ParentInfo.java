package app.render;

/** The size a wrapped child is measured at and where it is placed. */
public final class ParentInfo {
    public final int width, height, x, y;

    public ParentInfo(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }
}
