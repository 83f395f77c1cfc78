package spec;

import lambdas.WrappedLambda;

/** A spec of a given kind and the lambda that makes it. */
public final class SpecHolder {
    public final int kind;
    public final WrappedLambda factory;

    public SpecHolder(int kind, WrappedLambda factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
