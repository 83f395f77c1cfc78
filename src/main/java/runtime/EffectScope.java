package runtime;

import app.dispatch.RememberCallbacks;
import kotlin.jvm.functions.Function1;

/**
 * A disposable effect, remembered by a composable: once remembered it runs its effect, which
 * receives this scope and returns a DisposableResult; when forgotten it disposes that result.
 */
public final class EffectScope implements RememberCallbacks {
    public final Function1 effect;
    private DisposableResult result;

    public EffectScope(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (DisposableResult) effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (result != null) result.dispose();
        result = null;
    }

    @Override
    public void onAbandoned() {
    }
}
