package app.render;

import compose.ColumnScopeRenderer;
import kotlin.jvm.functions.Function3;
import text.Placeholder;

/**
 * Pairs a placeholder with the renderer for its content; both fixed.
 */
public final class ContentSlot {
    public final Placeholder text;
    public final Function3 renderer;

    public ContentSlot(Placeholder t, ColumnScopeRenderer r) {
        this.text = t;
        this.renderer = r;
    }
}
