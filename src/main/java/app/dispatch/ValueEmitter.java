/*
 * A flow collector that writes each emitted value into a value holder and returns Unit right away,
 * without suspending.
 */
package app.dispatch;

import flow.ValueCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ValueEmitter implements ValueCollector {
    public final int kind;
    public final ValueHolder target;

    public ValueEmitter(ValueHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both branches call setValue and return Unit, so the kind does not change the result.
        switch (kind) {
            case 0: {
                target.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                target.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
