/*
 * Pairs a text Placeholder with the renderer that fills it; the ColumnScopeRenderer is stored
 * under its Function3 type.
 */
package app.render;

import compose.ColumnScopeRenderer;
import kotlin.jvm.functions.Function3;
import text.Placeholder;

public final class ContentSlot {
    public final Placeholder placeholder;
    public final Function3 renderer;

    public ContentSlot(Placeholder placeholder, ColumnScopeRenderer renderer) {
        this.placeholder = placeholder;
        this.renderer = renderer;
    }
}
