package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of a composition local; kind 9 is the lifecycle owner's, which must be provided. */
public final class DefaultValueLambda implements Function0 {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No LifecycleOwner was provided");
    }
}
