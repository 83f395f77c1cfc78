package app.dispatch;

import kotlin.jvm.functions.Function0;
import runtime.ProvidedLocal;

/** A composition local that can be given a value. */
public abstract class LocalProvider extends ProvidedLocal {
    public LocalProvider(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue provide(Object value) {
        return new ProvidedValue(this, value, value == null, null, true);
    }
}
