package app.render;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import layout.Measurable;
import unit.ConstraintBuilder;
import unit.IntPosition;
import unit.PackedInts;

public final class TextHelpers {
    public static final CursorBrush defaultCursorBrush = new CursorBrush();

    /**
     * Measures each child at the size its ParentInfo gives and pairs it with the info's position;
     * nothing is measured when shouldMeasure gives false.
     */
    public static ArrayList measureInline(List children, Function0 shouldMeasure) {
        ArrayList placed = new ArrayList();
        if (!(Boolean) shouldMeasure.invoke()) return placed;
        for (Object child : children) {
            Measurable measurable = (Measurable) child;
            ParentInfo info = ((ParentDataWrapper) measurable.getParentData()).wrapped;
            placed.add(new Pair(measurable.measure(ConstraintBuilder.build(info.width, info.height, 5)),
                    new IntPosition(PackedInts.pack(info.x, info.y))));
        }
        return placed;
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
