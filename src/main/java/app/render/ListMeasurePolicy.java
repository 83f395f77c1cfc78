/*
 * Measure policy that measures every child with the unchanged incoming constraints and reports the
 * maximum constraint size, handing the placeables to a PlacementLambda in input order.
 */
package app.render;

import java.util.ArrayList;
import java.util.List;

import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.PlacementLambda;
import unit.ConstraintValues;

public final class ListMeasurePolicy implements MeasurePolicy {
    public static final ListMeasurePolicy instance = new ListMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        List placeables = new ArrayList(measurables.size());
        // No child gets narrowed constraints, so each may measure up to the full available size.
        for (int i = 0, len = measurables.size(); i < len; ++i)
            placeables.add(((Measurable) measurables.get(i)).measure(constraints));
        return MeasureScope.layout(scope, ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), new PlacementLambda(1, placeables));
    }
}
