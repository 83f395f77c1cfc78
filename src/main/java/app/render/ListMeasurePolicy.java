package app.render;

import java.util.ArrayList;
import java.util.List;

import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.PlacementLambda;
import unit.ConstraintValues;

/**
 * Measures every child with the same incoming constraints, keeps their order for placement, and
 * takes the full max size.
 */
public final class ListMeasurePolicy implements MeasurePolicy {
    public static final ListMeasurePolicy instance = new ListMeasurePolicy();

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope t, List pms, long constraints) {
        List pls = new ArrayList(pms.size());
        for (int i = 0, len = pms.size(); i < len; ++i)
            pls.add(((Measurable) pms.get(i)).measure(constraints));
        return MeasureScope.layout(t, ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), new PlacementLambda(1, pls));
    }
}
