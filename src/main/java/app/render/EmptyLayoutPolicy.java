/*
 * Measure policy that ignores its children and takes the full maximum width and height of the
 * incoming constraints, placing through the shared SharedLambdas.placeNothing block.
 */
package app.render;

import java.util.List;

import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import unit.ConstraintValues;

public final class EmptyLayoutPolicy implements MeasurePolicy {
    public static final EmptyLayoutPolicy instance = new EmptyLayoutPolicy();
    public static final SharedLambdas placeholder = SharedLambdas.placeNothing;

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return MeasureScope.layout(scope, ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), placeholder);
    }
}
