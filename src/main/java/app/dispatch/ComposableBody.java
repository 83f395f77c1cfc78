/*
 * Wraps a two-argument content function so that it runs only when the composer says it should, and
 * otherwise skips to the end of its group.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBody implements Function2 {
    public final Object content;

    public ComposableBody(Object content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int bits = ((Number) changed).intValue();
        ComposerImpl impl = (ComposerImpl) composer;

        // Bit 0 of the changed flags goes in as the first argument. The second argument is false
        // only when the low two bits equal 2; for example, bits 6 gives 6 & 3 = 2, so it is false.
        if (impl.shouldExecute(bits & 0x1, (bits & 0x3) != 0x2)) {
            // The inner content is always called with changed flags 0.
            return ((Function2) content).invoke(impl, 0);
        } else {
            impl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
