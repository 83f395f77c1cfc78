package layout;

import java.util.List;

/** Measures a node's children within the constraints and gives the node's size and placement. */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
