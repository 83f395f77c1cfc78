package nodes;

/** Watches a node's state. */
public class StateObserver {
}
