package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lambdas that do nothing: placing no child, or ignoring a value. */
public final class SharedLambdas implements Function1 {
    public static final SharedLambdas placeNothing = new SharedLambdas();
    public static final SharedLambdas ignoreValue = new SharedLambdas();

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
