/*
 * ColorProvider that always returns the single packed color value it was built with.
 */
package app.render;

import selection.ColorProvider;

public final class SolidColor implements ColorProvider {
    public final long color;
    public SolidColor(long color) {
        this.color = color;
    }
    @Override
    public final long color() { return this.color; }
}
