package app.render;

import java.util.List;

import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import unit.ConstraintValues;

/**
 * Takes the full max size; children are never measured, and placement uses
 * SharedLambdas.placeNothing.
 */
public final class EmptyLayoutPolicy implements MeasurePolicy {
    public static final EmptyLayoutPolicy instance = new EmptyLayoutPolicy();
    public static final SharedLambdas placeholder = SharedLambdas.placeNothing;

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope t, List pms, long constraints) {
        return MeasureScope.layout(t, ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), placeholder);
    }
}
