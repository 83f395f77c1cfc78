package textfield;

import android.graphics.Path;

/** A path to draw. */
public final class DrawPath {
    public final Path path = new Path();
}
