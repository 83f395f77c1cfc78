/*
 * A local provider built from a default factory; its provide method wraps a value in a
 * ProvidedValue and sets the third argument to true only when the value is null.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory extends LocalProvider {
    public LazyStateFactory(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public final ProvidedValue provide(Object value) {
        return new ProvidedValue(this, value, value == null, null, false);
    }
}
