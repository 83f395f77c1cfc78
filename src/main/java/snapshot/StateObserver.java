package snapshot;

/** Observes state reads; nestingDepth counts the nested passes it is inside. */
public class StateObserver {
    public int nestingDepth;
}
