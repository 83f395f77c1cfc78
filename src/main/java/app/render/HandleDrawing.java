package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the handle on a Canvas: a filled circle of the handle's radius. */
public final class HandleDrawing implements Function1 {
    public static final HandleDrawing instance = new HandleDrawing();

    @Override
    public Object invoke(Object canvas) {
        float radius = SelectionHandles.handleRadius;
        ((Canvas) canvas).drawCircle(radius, radius, radius, new Paint(Paint.ANTI_ALIAS_FLAG));
        return Unit.INSTANCE;
    }
}
