/*
 * Composable content that draws the cursor layout, shifted to a packed position when one is given.
 */
package handles;

import app.dispatch.Composer;
import app.render.SelectionHandles;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ui.ModalSheetState;

/** Kind 2: the content of a selection handle, the cursor handle, at position when it is specified. */
public final class HandleContent implements Function3 {
    public final int kind;
    public final long position;
    public final ModalSheetState modifier;

    public HandleContent(int kind, long position, ModalSheetState modifier) {
        this.kind = kind;
        this.position = position;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A NaN x in the packed offset marks the position as unspecified, and then the modifier is
        // used without an offset element.
        boolean specified = !Float.isNaN(geometry.Offsets.getX(position));
        // Changed flags and defaults are passed as zero here rather than taken from the caller.
        SelectionHandles.drawCursorLayout(specified ? modifier.then("offset", position) : modifier, 0, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
