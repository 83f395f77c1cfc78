/*
 * Wraps block in a restart group under a fixed key. When endRestartGroup returns a scope, it
 * installs a block on that scope that calls the same entry point again with the same arguments.
 * The four entry points differ only in how many arguments come before the composer: none, one, two
 * or three. Lambdas.create swaps block in place, so a re-run uses the newest block.
 */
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
    /**
     * Not final: Lambdas.create replaces it with each new block and keeps this instance.
     */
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
        // The re-run uses the composer the scope hands it, not the original one, and passes the
        // original flags through updateChangedFlags with bit 1 set.
        if (scope != null) scope.block = (Function2) (scopeComposer, ignored) -> invoke(scopeComposer, ComposeUtils.updateChangedFlags(flags) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        RecomposeScope scope = c.endRestartGroup();
        int flags = (Integer) changed;
        if (scope != null) scope.block = (Function2) (scopeComposer, ignored) -> invoke(p1, scopeComposer, ComposeUtils.updateChangedFlags(flags) | 1);
        return result;
    }

    public void renderPair(Object first, Object second, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        ((Function4) block).invoke(first, second, c, changed);
        RecomposeScope scope = c.endRestartGroup();
        // With two or three arguments, the re-run is a ContentLambda or a ScreenLambda that holds
        // this renderer, the arguments and the flags; the trailing numbers are passed as given.
        if (scope != null) scope.block = new ContentLambda(this, first, second, changed, 23);
    }

    public void renderTriple(Object first, Object second, Object third, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        ((Function5) block).invoke(first, second, third, c, changed);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) scope.block = new ScreenLambda(this, first, second, third, changed, 16);
    }
}
