package runtime;

import kotlin.jvm.functions.Function0;

/** A composition local: a key whose value, where none was provided, comes from defaultFactory. */
public abstract class ProvidedLocal {
    public final Function0 defaultFactory;

    protected ProvidedLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
