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
    public DispatchAction(ComposerImpl c, ContentReference reference) {
        // The reference argument is dropped; only kind 0 and the owner are kept.
        this(0, c);
    }

    @Override
    public final Object invoke() {
        // Kind 0 recomposes and returns Unit. Kind 1 and every other kind return collectResult.
        switch (kind) {
            case 0: {
                ComposerImpl c = this.owner;
                c.composeContent(null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                return this.owner.collectResult();
            }
            default: {
                ComposerImpl c = this.owner;
                return c.collectResult();
            }
        }
    }
}
