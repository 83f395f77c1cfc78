package layout;

import kotlin.jvm.functions.Function1;

/** Where a measure policy runs. */
public class MeasureScope {
    /** The result of a measurement: the size and the block that places the children. */
    public static MeasureResult layout(MeasureScope scope, int width, int height, Function1 placementBlock) {
        return new MeasureResult(width, height, placementBlock);
    }
}
