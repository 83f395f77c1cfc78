/*
 * LayoutFactory that ignores constraints, layout direction and density and returns a new
 * GenericOutline over the same pathData on every call.
 */
package app.render;

import textfield.GenericOutline;
import textfield.LayoutFactory;
import textfield.Outline;
import textfield.PathData;
import unit.Density;
import unit.LayoutDirection;

public final class TextLayoutFactory implements LayoutFactory {
    public final PathData pathData;

    public TextLayoutFactory(PathData pathData) {
        this.pathData = pathData;
    }

    @Override
    public final Outline create(long constraints, LayoutDirection layoutDirection, Density density) {
        return new GenericOutline(this.pathData);
    }
}
