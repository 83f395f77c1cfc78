/*
 * A placement block for MeasureResult that ignores its scope argument, sets the x and y of each
 * listed node to zero and marks the node placed.
 */
package layout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layoutnodes.LayoutStateNode;

/** Places each measured node at the origin, in order. */
public final class PlacementLambda implements Function1 {
    public final int kind;
    public final List placeables;

    public PlacementLambda(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object placeable : placeables) ((LayoutStateNode) placeable).place(0, 0);
        return Unit.INSTANCE;
    }
}
