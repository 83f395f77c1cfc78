/*
 * Keeps one ColumnScopeRenderer per group position as a remembered value, so the same instance
 * comes back on each recomposition.
 */
package compose;

import app.dispatch.ComposerImpl;
import runtime.Slots;

public final class Lambdas {
    /** The composable lambda remembered at this position under key, given the latest block. */
    public static ColumnScopeRenderer create(int key, ComposerImpl composer, Object block) {
        composer.startGroup(key);
        Object remembered = composer.rememberedValue();
        ColumnScopeRenderer lambda;
        if (remembered == Slots.empty) {
            lambda = new ColumnScopeRenderer(key, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ColumnScopeRenderer) remembered;
            // Only the block is refreshed; the key stays the one that the first call stored.
            lambda.block = block;
        }
        composer.endGroup();
        return lambda;
    }
}
