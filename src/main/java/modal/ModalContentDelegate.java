package modal;

import app.composable.lambdas.ScreenLambda;
import app.dispatch.Composer;
import app.dispatch.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layoutnodes.LayoutStateNode;
import runtime.RecomposeScope;
import sheets.ModalSheetState;

public final class ModalContentDelegate {
    /**
     * Emits a sheet node holding the sheet state and both callbacks, and composes content inside
     * it, with the sheet as its scope.
     */
    public static void renderContent(Function3 content, ModalSheetState sheetState, Function1 onDismiss, Function1 onShown, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(1_506_417_593);
        LayoutStateNode sheet = new LayoutStateNode("ModalSheet", sheetState, onDismiss, onShown);
        c.emitNode(sheet, () -> content.invoke(sheet, c, 0));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) scope.block = new ScreenLambda(content, sheetState, onDismiss, onShown, changed, 17);
    }
}
