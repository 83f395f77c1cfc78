package foundation;

import app.dispatch.ComposerImpl;
import layoutnodes.LayoutStateNode;
import ui.ModalSheetState;

public final class Spacers {
    /** Emits an empty node that takes the room its modifier gives. */
    public static void emit(ComposerImpl composer, ModalSheetState modifier) {
        LayoutStateNode spacer = new LayoutStateNode("Spacer");
        spacer.modifier = modifier;
        composer.emitNode(spacer, null);
    }
}
