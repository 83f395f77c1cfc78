package flow;

import kotlin.coroutines.Continuation;

/** Receives each value a flow emits. */
public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}
