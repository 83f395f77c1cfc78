package runtime;

import app.dispatch.LocalProvider;
import kotlin.jvm.functions.Function0;

/** A local whose value is expected never to change once provided. */
public final class StaticProvidedLocal extends LocalProvider {
    public StaticProvidedLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
