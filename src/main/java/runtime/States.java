package runtime;

import app.dispatch.ParcelableState;
import app.dispatch.StatePolicy;
import app.dispatch.ValueHolder;

public final class States {
    /** A mutable state holding value, where an equal new value is no change. */
    public static ValueHolder mutableStateOf(Object value) {
        return new ParcelableState(value, StatePolicy.STRUCTURAL);
    }
}
