/*
 * Stores the modifier and flags of one drawCursorLayout call so that a recomposition can call it
 * again, with the composer passed as the first argument and the second argument ignored.
 */
package app.render;

import app.dispatch.ComposeUtils;
import app.dispatch.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.ModalSheetState;

/** Re-runs drawCursorLayout with its original arguments. */
public final class CursorHandleRestart implements Function2 {
    public final ModalSheetState modifier;
    public final int changed, defaults;

    public CursorHandleRestart(ModalSheetState modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs 1 into the stored changed flags before updateChangedFlags; defaults is passed back
        // as it was given.
        SelectionHandles.drawCursorLayout(modifier, ComposeUtils.updateChangedFlags(changed | 1), (Composer) composer, defaults);
        return Unit.INSTANCE;
    }
}
