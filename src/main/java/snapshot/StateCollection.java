package snapshot;

import java.util.HashSet;

import nodes.StateObserver;

/** A set of states or of the observers watching them. */
public final class StateCollection extends HashSet<Object> {
    public void removeObserver(StateObserver observer) {
        remove(observer);
    }
}
