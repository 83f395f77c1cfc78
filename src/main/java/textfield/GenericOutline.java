package textfield;

/** An outline given by a path. */
public final class GenericOutline implements Outline {
    public final PathData path;

    public GenericOutline(PathData path) {
        this.path = path;
    }
}
