package foundation;

import app.dispatch.ComposerImpl;
import compose.ColumnScopeRenderer;
import kotlin.Unit;
import layoutnodes.LayoutStateNode;
import selection.ColorProvider;
import ui.Alignment;

public final class Containers {
    /**
     * Emits a container node carrying the provider's colour and the alignment, and composes
     * content inside it, with the container as its scope.
     */
    public static void emit(ColorProvider color, Alignment alignment, ColumnScopeRenderer content, ComposerImpl composer, int changed) {
        LayoutStateNode container = new LayoutStateNode("Container", color.color(), alignment);
        composer.emitNode(container, () -> {
            content.invoke(container, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
