/*
 * Base for a composition session. Subclasses must supply the abstract operations, while the start,
 * stop and composer registration hooks do nothing by default. Unless overridden, the default
 * context comes from StateDefaults.
 */
package app.dispatch;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class SessionBase {
    public abstract boolean collectsCallInfo();
    public abstract long hashKey();
    public abstract CompositionDriver driver();
    public abstract CoroutineContext effectContext();
    public abstract ContentState resolveContentState(ContentReference reference);
    public abstract void recordTables(Set values);
    public abstract void compose(CompositionUnit composition, Function2 content);
    public abstract void detach(CompositionHost host);
    public abstract void attach(CompositionHost host);
    public abstract void invalidate(CompositionUnit composition);
    public abstract boolean collectsParameterInfo();
    public abstract boolean collectsSourceInfo();

    /**
     * Start, stop and both registration hooks are empty, so overriding them is optional.
     */
    public void onStart() {}
    public void onStop() {}
    public void unregisterComposer(Composer composer) {}

    /**
     * Returns one shared map, so every session that does not override this method gets the same
     * instance.
     */
    public ValueMap getDefaultContext() {
        return StateDefaults.DEFAULT;
    }

    public void registerComposer(ComposerImpl composer) {}
}
