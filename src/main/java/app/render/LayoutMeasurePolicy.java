/*
 * Measure policy with two behaviours picked by mode. Mode 0 splits children by parent data: plain
 * children are measured and placed from rectangles the provider function returns,
 * ParentDataWrapper children go to TextHelpers.measureInline with source as its function, and both
 * results feed one placement block sized to the maximum constraints. Any other mode treats source
 * as a ViewHolder, gives it provider as its parent layout direction and reports a 0 by 0 layout.
 */
package app.render;

import java.util.ArrayList;
import java.util.List;

import geometry.Rect;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import unit.ConstraintBuilder;
import unit.ConstraintValues;
import unit.IntPosition;
import unit.LayoutDirection;
import unit.PackedInts;
import util.AsyncImageClosure;
import viewinterop.Placements;
import viewinterop.ViewHolder;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final int mode;
    public final Object source;
    public final Object provider;

    public LayoutMeasurePolicy(int mode, Object source, Object provider) {
        this.mode = mode;
        this.source = source;
        this.provider = provider;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        switch (mode) {
            case 0: {
                List positioned = new ArrayList(measurables.size());
                for (int i = 0, len = measurables.size(); i < len; ++i) {
                    Measurable measurable = (Measurable) measurables.get(i);
                    if (!(measurable.getParentData() instanceof ParentDataWrapper)) {
                        positioned.add(measurable);
                    }
                }

                // Rectangle i belongs to plain child i, so the provider must return no more
                // rectangles than there are plain children, or positioned.get(i) throws.
                List rects = (List) ((Function0) provider).invoke();
                List placements;
                if (rects != null) {
                    placements = new ArrayList(rects.size());
                    for (int i = 0, len = rects.size(); i < len; ++i) {
                        Rect rect = (Rect) rects.get(i);
                        // Each rectangle becomes fixed-size constraints and a rounded position;
                        // for example left 10.6, top 3.2, width 40.9 and height 20.5 give a 40 by
                        // 20 measurement placed at (11, 3). A null rectangle skips its child but
                        // keeps the index pairing for the rest.
                        Pair placement = rect == null ? null : new Pair(((Measurable) positioned.get(i)).measure(ConstraintBuilder.build(
                                (int) Math.floor(rect.width()),
                                (int) Math.floor(rect.bottom - rect.top),
                                5)), new IntPosition(PackedInts.pack(Math.round(rect.left), Math.round(rect.top))));
                        if (placement != null) placements.add(placement);
                    }
                } else {
                    // A null rectangle list yields null placements, not an empty list.
                    placements = null;
                }

                List wrapped = new ArrayList(measurables.size());
                for (int i = 0, len = measurables.size(); i < len; ++i) {
                    Measurable measurable = (Measurable) measurables.get(i);
                    if (measurable.getParentData() instanceof ParentDataWrapper) {
                        wrapped.add(measurable);
                    }
                }
                ArrayList placed = TextHelpers.measureInline(wrapped, (Function0) this.source);

                return MeasureScope.layout(scope, ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints),
                        new AsyncImageClosure(25, placements, placed));
            }
            default:
                ((ViewHolder) this.source).setParentLayoutDirection((LayoutDirection) this.provider);
                return MeasureScope.layout(scope, 0, 0, Placements.empty);
        }
    }
}
