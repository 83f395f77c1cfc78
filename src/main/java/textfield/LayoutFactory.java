package textfield;

import unit.Density;
import unit.LayoutDirection;

/** Makes a shape's outline for a size, direction and density. */
public interface LayoutFactory {
    Outline create(long constraints, LayoutDirection layoutDirection, Density density);
}
