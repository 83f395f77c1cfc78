/*
 * Places measured nodes at their stored positions when invoked. The positioned list is walked
 * before the inline list, so nodes are placed in that order. Each element must be a Pair of a
 * LayoutStateNode and an IntPosition, whose x and y are unpacked from the high and low halves and
 * passed to place.
 */
package util;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layoutnodes.LayoutStateNode;
import unit.IntPosition;

/** Places each (measured node, position) pair of both lists; a null list places nothing. */
public final class AsyncImageClosure implements Function1 {
    public final int kind;
    public final List positioned;
    public final List inline;

    public AsyncImageClosure(int kind, List positioned, List inline) {
        this.kind = kind;
        this.positioned = positioned;
        this.inline = inline;
    }

    @Override
    public Object invoke(Object scope) {
        for (List list : new List[]{positioned, inline}) {
            if (list == null) continue;
            for (Object item : list) {
                // An element that is not a Pair fails with ClassCastException, and the placements
                // after it are not made.
                Pair pair = (Pair) item;
                IntPosition position = (IntPosition) pair.getSecond();
                ((LayoutStateNode) pair.getFirst()).place(position.x(), position.y());
            }
        }
        // Returns Unit, the empty result of a Kotlin Function1.
        return Unit.INSTANCE;
    }
}
