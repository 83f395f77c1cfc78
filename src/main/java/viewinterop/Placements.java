/*
 * Names one shared function from SharedLambdas as the placement callback that places nothing.
 */
package viewinterop;

import app.render.SharedLambdas;
import kotlin.jvm.functions.Function1;

public final class Placements {
    /** Places nothing. */
    public static final Function1 empty = SharedLambdas.placeNothing;
}
