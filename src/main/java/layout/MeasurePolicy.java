package layout;

import java.util.List;

/** Measures a node's children within the constraints and gives the node's size and placement. */
public interface MeasurePolicy {
    MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints);
}
