/*
 * Holds one SpecHolder, built once at class load from DefaultSpecSource.instance.
 */
package app.render;

import lambdas.WrappedLambda;
import spec.SpecHolder;

public abstract class DefaultSpecs {
    public static final SpecHolder defaultSpec = new SpecHolder(9, new WrappedLambda(12, DefaultSpecSource.instance));
}
