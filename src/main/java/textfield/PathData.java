package textfield;

import android.graphics.Path;

/** The path of a shape. */
public final class PathData {
    public final Path path;

    public PathData(Path path) {
        this.path = path;
    }
}
