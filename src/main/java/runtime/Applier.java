package runtime;

import kotlin.jvm.functions.Function2;

/** Edits a tree of nodes, one level at a time, from the current node. */
public interface Applier {
    void insertTopDown(int index, Object node);

    /** Moves down into node; up() comes back. */
    void insertBottomUp(Object node);

    void clear();

    void move(int from, int to, int count);

    void remove(int index, int count);

    void up();

    void updateNode(Object value, Function2 block);

    void replaceNode(int index, Object node);

    Object getCurrent();

    /** How many levels below the root the current node is. */
    int getLevel();

    /** Where this applier's indices start in the current node's children. */
    int getOffset();
}
