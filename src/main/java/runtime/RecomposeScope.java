package runtime;

import app.dispatch.UpdateScope;

/** The scope of one restart group; the composable sets block to re-run itself. */
public final class RecomposeScope extends UpdateScope {
    public RecomposeScope(Object group) {
        super(group);
    }
}
