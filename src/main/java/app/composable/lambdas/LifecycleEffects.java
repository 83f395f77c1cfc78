package app.composable.lambdas;

import androidx.lifecycle.LifecycleOwner;

import app.dispatch.Composer;
import app.dispatch.ComposerImpl;
import kotlin.jvm.functions.Function1;
import runtime.EffectScope;
import runtime.RecomposeScope;
import runtime.Slots;

public final class LifecycleEffects {
    /**
     * Runs effects each time owner's lifecycle starts, and their result each time it stops or the
     * effect leaves the composition. Keyed by owner and scope.
     */
    public static void lifecycleEffect(LifecycleOwner owner, LifecycleEffectScope scope, Function1 effects, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1_016_284_467);
        boolean keysChanged = c.changed(owner) | c.changed(scope);
        Object effect = c.rememberedValue();
        if (keysChanged || effect == Slots.empty) {
            c.updateRememberedValue(new EffectScope(new ActionLambda(owner, scope, effects, 0)));
        }
        RecomposeScope restart = c.endRestartGroup();
        if (restart != null) restart.block = new ContentLambda(owner, scope, effects, changed, 0);
    }

    /** The same, keyed also by key1 and key2, with a scope over owner's lifecycle. */
    public static void flagLifecycleEffect(Boolean key1, Object key2, LifecycleOwner owner, Function1 effects, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-2_087_455_233);
        boolean keysChanged = c.changed(key1) | c.changed(key2) | c.changed(owner);
        Object scope = c.rememberedValue();
        if (keysChanged || scope == Slots.empty) {
            scope = new LifecycleEffectScope(owner.getLifecycle());
            c.updateRememberedValue(scope);
        }
        lifecycleEffect(owner, (LifecycleEffectScope) scope, effects, c, 0);
        RecomposeScope restart = c.endRestartGroup();
        if (restart != null) restart.block = new ScreenLambda(key1, key2, owner, effects, changed, 0);
    }
}
