package renderers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.composable.lambdas.ActionLambda;
import app.composable.lambdas.ContentLambda;
import app.dispatch.Composer;
import app.dispatch.ComposerImpl;
import collection.FlatHashMap;
import kotlin.jvm.functions.Function2;
import runtime.EffectScope;
import runtime.RecomposeScope;
import runtime.Slots;
import saveable.StateRegistry;

/**
 * Keeps saved state per key: registries holds the registry of each key being rendered, and
 * savedStates what the registries of keys no longer rendered saved.
 */
public final class PaymentElementRenderer {
    public final Map<Object, Object> savedStates = new HashMap<>();
    public final FlatHashMap registries = new FlatHashMap();

    /**
     * Renders content under key with a registry restored from what was saved for key. The
     * registry is registered while content stays in the composition, and its values are saved
     * when it leaves.
     */
    public void render(Object key, Function2 content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Keyed by key too, so the group, its registry and values follow the key when keys move.
        c.startRestartGroup(Arrays.asList(-1_198_538_093, key));
        boolean keyChanged = c.changed(key);
        Object registry = c.rememberedValue();
        if (keyChanged || registry == Slots.empty) {
            registry = new StateRegistry((Map<Object, Object>) savedStates.get(key));
            c.updateRememberedValue(registry);
        }
        Object effect = c.rememberedValue();
        if (keyChanged || effect == Slots.empty) {
            c.updateRememberedValue(new EffectScope(new ActionLambda(this, key, registry, 8)));
        }
        content.invoke(c, 0);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) scope.block = new ContentLambda(this, key, content, changed, 24);
    }
}
