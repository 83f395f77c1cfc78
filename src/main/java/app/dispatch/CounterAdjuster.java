/*
 * Moves a nesting-depth counter up or down on one of two targets, chosen by kind: kind 0 means a
 * ComposerImpl and any other kind means a StateObserver. A call to increment followed by a call to
 * decrement on the same instance leaves the depth where it started.
 */
package app.dispatch;

import snapshot.StateObserver;

public final class CounterAdjuster {
    public final int kind;
    public final Object target;

    public CounterAdjuster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void increment() {
        switch (kind) {
            case 0: {
                ComposerImpl target = (ComposerImpl) this.target;
                target.nestingDepth++;
                return;
            }
            // Any kind other than 0 casts the target to StateObserver, so pairing that kind with a
            // ComposerImpl target fails with a ClassCastException.
            default: {
                StateObserver target = (StateObserver)this.target;
                target.nestingDepth++;
                return;
            }
        }
    }
    public final void decrement() {
        switch (kind) {
            case 0: {
                ComposerImpl target = (ComposerImpl) this.target;
                target.nestingDepth--;
                return;
            }
            default: {
                StateObserver target = (StateObserver)this.target;
                target.nestingDepth--;
                return;
            }
        }
    }
}
