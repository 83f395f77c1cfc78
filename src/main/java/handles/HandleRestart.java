/*
 * Stores the arguments of one drawSelectionHandle call (colour provider, modifier, packed position
 * and changed flags) so that a recomposition can call it again, with the composer passed first.
 */
package handles;

import app.dispatch.ComposeUtils;
import app.dispatch.Composer;
import app.render.SelectionHandles;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import selection.ColorProvider;
import ui.ModalSheetState;

/** Re-runs drawSelectionHandle with its original arguments. */
public final class HandleRestart implements Function2 {
    public final ColorProvider color;
    public final ModalSheetState modifier;
    public final long position;
    public final int changed;

    public HandleRestart(ColorProvider color, ModalSheetState modifier, long position, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.position = position;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs 1 into the stored flags before updateChangedFlags; the second invoke argument is
        // ignored.
        SelectionHandles.drawSelectionHandle(color, modifier, position, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
