/*
 * Names one shared function from SharedLambdas as the inspector callback to pass when a modifier
 * has nothing to report.
 */
package platform;

import app.render.SharedLambdas;
import kotlin.jvm.functions.Function1;

public final class Inspection {
    /** Tells an inspector nothing. */
    public static final Function1 none = SharedLambdas.ignoreValue;
}
