package lambdas;

/** A lambda of a given kind around its source. */
public final class WrappedLambda {
    public final int kind;
    public final Object source;

    public WrappedLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
