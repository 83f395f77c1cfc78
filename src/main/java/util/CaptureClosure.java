package util;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import selection.ColorProvider;

/** Kind 20: the semantics block of a selection handle, recording the handle colour. */
public final class CaptureClosure implements Function1 {
    public final int kind;
    public final ColorProvider color;

    public CaptureClosure(int kind, ColorProvider color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object properties) {
        ((Map) properties).put("SelectionHandleColor", color.color());
        return Unit.INSTANCE;
    }
}
