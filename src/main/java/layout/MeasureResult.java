/*
 * Holds a measured size and the block that places the children; placeChildren runs that block with
 * this result as its argument.
 */
package layout;

import kotlin.jvm.functions.Function1;

public final class MeasureResult {
    public final int width, height;
    public final Function1 placementBlock;

    public MeasureResult(int width, int height, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.placementBlock = placementBlock;
    }

    public void placeChildren() {
        placementBlock.invoke(this);
    }
}
