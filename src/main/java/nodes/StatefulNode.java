package nodes;

import snapshot.StateCollection;

/** A node whose state keeps the observers watching it. */
public interface StatefulNode {
    StateCollection getState();
}
