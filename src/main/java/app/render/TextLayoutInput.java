/*
 * Plain mutable holder for the inputs of one text layout plus a slot for a cached layout object.
 */
package app.render;

import font.FontResolver;
import text.TextStyle;
import unit.Density;
import unit.LayoutDirection;

public final class TextLayoutInput {
    public TextStyle textStyle;
    public long constraints;
    public LayoutDirection layoutDirection;
    public Density density;
    public FontResolver fontFamilyResolver;
    public Object cachedLayout;
}
