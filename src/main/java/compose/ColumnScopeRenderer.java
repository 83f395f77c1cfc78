package compose;

import app.composable.lambdas.ContentLambda;
import app.composable.lambdas.ScreenLambda;
import app.dispatch.ComposeUtils;
import app.dispatch.Composer;
import app.dispatch.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import runtime.RecomposeScope;

/**
 * A composable lambda: block runs in a restart group under key, and the group's scope re-runs it
 * with the same arguments. block takes the arguments, then the composer and the changed flags.
 */
public final class ColumnScopeRenderer implements Function2, Function3 {
    public final int key;
    public Object block;

    public ColumnScopeRenderer(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        RecomposeScope scope = c.endRestartGroup();
        int flags = (Integer) changed;
        if (scope != null) scope.block = (Function2) (nc, x) -> invoke(nc, ComposeUtils.updateChangedFlags(flags) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        RecomposeScope scope = c.endRestartGroup();
        int flags = (Integer) changed;
        if (scope != null) scope.block = (Function2) (nc, x) -> invoke(p1, nc, ComposeUtils.updateChangedFlags(flags) | 1);
        return result;
    }

    public void renderPair(Object a, Object b, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        ((Function4) block).invoke(a, b, c, changed);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) scope.block = new ContentLambda(this, a, b, changed, 23);
    }

    public void renderTriple(Object a, Object b, Object d, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        ((Function5) block).invoke(a, b, d, c, changed);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) scope.block = new ScreenLambda(this, a, b, d, changed, 16);
    }
}
