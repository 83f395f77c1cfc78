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

/**
 * Mode 0 lays out rect-positioned children and wrapped inline children; any other mode only
 * forwards the layout direction to a ViewHolder.
 */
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
    public final MeasureResult measure_3p2s80s(MeasureScope t, List measurables, long constraints) {
        switch (mode) {
            case 0: {
                // Children without a ParentDataWrapper are the ones positioned by the provider's
                // rects.
                List pms = new ArrayList(measurables.size());
                int m;
                for (int i = 0, len = measurables.size(); i < len; i = m) {
                    Object m2 = measurables.get(i);
                    m = i + 1;
                    if (!(((Measurable) m2).getParentData() instanceof ParentDataWrapper)) {
                        pms.add(m2);
                    }
                }

                // The i-th rect belongs to the i-th unwrapped child, so the list must not
                // outnumber them; a null rect leaves that child unmeasured and unplaced. A null
                // list means no positioned children.
                List r = (List) ((Function0) provider).invoke();
                List posrs;
                if (r != null) {
                    posrs = new ArrayList(r.size());
                    for (int i = 0, len = r.size(); i < len; ++i) {
                        Object mo = r.get(i);
                        Rect p = (Rect) mo;
                        // Size is floored and position rounded, e.g. left 10.6 and width 20.9 give
                        // width 20 placed at x 11.
                        Pair op = p == null ? null : new Pair(((Measurable) pms.get(i)).measure(ConstraintBuilder.build(
                                (int) Math.floor(p.width()),
                                (int) Math.floor(p.bottom - p.top),
                                5)), new IntPosition(PackedInts.pack(Math.round(p.left), Math.round(p.top))));
                        if (op != null) posrs.add(op);
                    }
                } else {
                    posrs = null;
                }

                List wrapped = new ArrayList(measurables.size());
                for (int i = 0, len = measurables.size(); i < len; ++i) {
                    Object m2 = measurables.get(i);
                    if (((Measurable) m2).getParentData() instanceof ParentDataWrapper) {
                        wrapped.add(m2);
                    }
                }
                ArrayList placed = TextHelpers.measureInline(wrapped, (Function0) this.source);

                // Always reports the full max size of the constraints.
                return MeasureScope.layout(t, ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints),
                        new AsyncImageClosure(25, posrs, placed));
            }
            default:
                ((ViewHolder) this.source).setParentLayoutDirection((LayoutDirection) this.provider);
                return MeasureScope.layout(t, 0, 0, Placements.empty);
        }
    }
}
