/*
 * A no-argument action bound to a ComposerImpl, whose kind decides what invoke does. Kind 0
 * composes the owner's content with null arguments and returns Unit. Every other kind returns the
 * owner's collected result.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final ComposerImpl owner;

    public DispatchAction(int kind, ComposerImpl owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // constructor for kind 0
    public DispatchAction(ComposerImpl owner, ContentReference reference) {
        this(0, owner);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.owner.composeContent(null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                return this.owner.collectResult();
            }
            // Kind 1 and any other non-zero kind take the same path.
            default: {
                return this.owner.collectResult();
            }
        }
    }
}
