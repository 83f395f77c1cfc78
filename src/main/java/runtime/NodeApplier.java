/*
 * Edits a tree of LayoutStateNodes through a current node and a stack of its ancestors.
 * insertBottomUp pushes the current node and descends into the given one, and up pops back, so
 * each insertBottomUp needs a matching up. Inserts, moves, removals and replacements act on the
 * current node's children, and clear empties the root and returns to it.
 */
package runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import layoutnodes.LayoutStateNode;

/** The Applier over a tree of LayoutStateNodes. */
public final class NodeApplier implements Applier {
    public final LayoutStateNode root;
    private LayoutStateNode current;
    /**
     * The ancestors of current, nearest on top; its size is the level.
     */
    private final ArrayDeque<LayoutStateNode> stack = new ArrayDeque<>();

    public NodeApplier(LayoutStateNode root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public void insertTopDown(int index, Object node) {
        current.children.add(index, (LayoutStateNode) node);
        ((LayoutStateNode) node).parent = current;
    }

    @Override
    public void insertBottomUp(Object node) {
        stack.push(current);
        current = (LayoutStateNode) node;
    }

    @Override
    public void clear() {
        root.children.clear();
        stack.clear();
        current = root;
    }

    @Override
    public void move(int from, int to, int count) {
        List<LayoutStateNode> moved = new ArrayList<>(current.children.subList(from, from + count));
        current.children.subList(from, from + count).clear();
        // On [a,b,c,d,e], moving from 1, count 2, to 4 removes b and c to leave [a,d,e], then
        // inserts at 4-2=2, giving [a,d,b,c,e]; to is measured before the removal.
        current.children.addAll(to > from ? to - count : to, moved);
    }

    @Override
    public void remove(int index, int count) {
        current.children.subList(index, index + count).clear();
    }

    @Override
    public void up() {
        // ArrayDeque.pop throws NoSuchElementException when no insertBottomUp is open.
        current = stack.pop();
    }

    @Override
    public void updateNode(Object value, Function2 block) {
        // block receives the current node itself, not one of its children.
        block.invoke(current, value);
    }

    @Override
    public void replaceNode(int index, Object node) {
        current.children.set(index, (LayoutStateNode) node);
        ((LayoutStateNode) node).parent = current;
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public int getLevel() {
        return stack.size();
    }

    @Override
    public int getOffset() {
        return 0;
    }
}
