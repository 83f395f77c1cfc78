package app.dispatch;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import changes.ChangeList;
import changes.ChangeListWriter;
import counters.CounterMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layoutnodes.LayoutStateNode;
import runtime.NodeApplier;
import runtime.RecomposeScope;
import runtime.Slots;

/**
 * A small positional-memoization composer. Each group keeps the slots its composable stored
 * (changed inputs, remembered values) and its child groups, walked by a cursor in the same order
 * on every pass; a group whose key is not at the cursor is looked for among the siblings left.
 * A restart group owns a RecomposeScope whose block re-runs it. Emitted nodes go into a node tree
 * through a NodeApplier, and those at the pass's own level are recorded in the change list. Each
 * group also keeps what it put at its node level (nodes and child groups), so a skipped group puts
 * its nodes back in place; a node's content is a group of its own, one level down.
 */
public final class ComposerImpl implements Composer {
    static final class Group {
        final Object key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> out = new ArrayList<>();
        RecomposeScope scope;
        /** The node the group emits into. */
        LayoutStateNode node;

        Group(Object key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** The cursor in one open group; changed is set once an input of the group differed. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        int slot, child, out;
        boolean changed;

        Frame(Group group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    public int nestingDepth;
    public final ChangeListWriter changeListWriter = new ChangeListWriter(new ChangeList());
    public UpdateScope updateScope;
    public int[] cachedReference;
    public CounterMap cachedCounter;

    private final NodeApplier applier = new NodeApplier(new LayoutStateNode("Root"));
    private final Group rootGroup = new Group(0, null);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final List<RememberCallbacks> remembered = new ArrayList<>();
    private final List<RememberCallbacks> forgotten = new ArrayList<>();
    private Function2 content;
    private boolean composed;

    /**
     * Runs one pass. A content becomes the root and is composed; with no content the pass re-runs
     * updateScope, when it is set and has a block, or else the root; re-running a scope renews only
     * its nodes, in their place. Remembered values that left the composition are told first, then
     * those that entered it. A pass that throws leaves no open group, and what it remembered is
     * abandoned.
     */
    public void composeContent(Object invalidations, Function2 content) {
        if (content != null) this.content = content;
        changeListWriter.changeList.clear();
        UpdateScope scope = content == null ? updateScope : null;
        try {
            if (scope != null && scope.block != null) {
                Group group = (Group) scope.group, owner = group;
                while (owner.parent != null && owner.parent.node == group.node) owner = owner.parent;
                applier.insertBottomUp(group.node);
                Frame frame = new Frame(group.parent, false);
                frame.child = group.parent.children.indexOf(group);
                frame.out = group.parent.out.indexOf(group);
                frames.push(frame);
                try {
                    scope.block.invoke(this, 1);
                } finally {
                    group.node.children.clear();
                    flatten(owner.out, group.node.children);
                }
                frames.pop();
                applier.up();
            } else {
                applier.clear();
                rootGroup.node = applier.root;
                frames.push(new Frame(rootGroup, !composed));
                this.content.invoke(this, 0);
                end(frames.pop());
                composed = true;
            }
        } catch (Throwable failure) {
            frames.clear();
            while (applier.getLevel() > 0) applier.up();
            RememberCallbacks[] abandoned = remembered.toArray(new RememberCallbacks[0]);
            remembered.clear();
            drop(rootGroup, Arrays.asList(abandoned));
            for (RememberCallbacks callbacks : abandoned) callbacks.onAbandoned();
            throw failure;
        }
        RememberCallbacks[] gone = forgotten.toArray(new RememberCallbacks[0]);
        RememberCallbacks[] come = remembered.toArray(new RememberCallbacks[0]);
        forgotten.clear();
        remembered.clear();
        for (RememberCallbacks callbacks : gone) callbacks.onForgotten();
        for (RememberCallbacks callbacks : come) callbacks.onRemembered();
    }

    /** The top-level nodes the last pass emitted. */
    public Object collectResult() {
        return new ArrayList<>(applier.root.children);
    }

    public void startGroup(Object key) {
        Frame parent = frames.peek();
        List<Group> children = parent.group.children;
        int found = parent.child;
        while (found < children.size() && !Objects.equals(children.get(found).key, key)) found++;
        boolean inserting = found == children.size();
        Group group = inserting ? new Group(key, parent.group) : children.remove(found);
        children.add(parent.child++, group);
        group.node = (LayoutStateNode) applier.getCurrent();
        if (group.node == parent.group.node) put(parent.group.out, parent.out++, group);
        frames.push(new Frame(group, inserting));
    }

    public void endGroup() {
        end(frames.pop());
    }

    public void startRestartGroup(Object key) {
        startGroup(key);
        Group group = frames.peek().group;
        if (group.scope == null) group.scope = new RecomposeScope(group);
    }

    public RecomposeScope endRestartGroup() {
        Frame frame = frames.pop();
        end(frame);
        return frame.group.scope;
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public void endDefaults() {
        endGroup();
    }

    /** Defaults are computed again when their group is new. */
    public boolean getDefaultsInvalid() {
        return frames.peek().inserting;
    }

    /** True only when recomposing a group none of whose inputs changed so far. */
    public boolean getSkipping() {
        Frame frame = frames.peek();
        return !frame.inserting && !frame.changed;
    }

    /** Bit 1 of flags forces the execution. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return (flags & 1) != 0 || parametersChanged || !getSkipping();
    }

    /** Keeps the rest of the group as the last pass left it, and puts its nodes back. */
    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
        List<LayoutStateNode> kept = new ArrayList<>();
        flatten(frame.group.out.subList(frame.out, frame.group.out.size()), kept);
        for (LayoutStateNode node : kept) applier.insertTopDown(frame.group.node.children.size(), node);
        frame.out = frame.group.out.size();
    }

    /** Compares value with the one stored at this position last time, and stores it. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (value == null ? previous == null : value.equals(previous)) return false;
        Frame frame = frames.peek();
        frame.group.slots.set(frame.slot - 1, value);
        frame.changed = true;
        return true;
    }

    /** The value stored at this position, or Slots.empty the first time. */
    public Object rememberedValue() {
        Frame frame = frames.peek();
        if (frame.slot == frame.group.slots.size()) frame.group.slots.add(Slots.empty);
        return frame.group.slots.get(frame.slot++);
    }

    /** Stores value at the position rememberedValue just read; a replaced callback is forgotten. */
    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old == value) return;
        forget(old);
        if (value instanceof RememberCallbacks) remembered.add((RememberCallbacks) value);
    }

    /**
     * Inserts node at the end of the current node's children and, with content, composes the
     * content inside it, in a group of its own. Nodes at the pass's level are also recorded in the
     * change list.
     */
    public LayoutStateNode emitNode(LayoutStateNode node, Function0 content) {
        Frame current = frames.peek();
        if (current.group.node == frames.getLast().group.node) changeListWriter.write(node);
        Frame restart = null;
        for (Frame frame : frames) {
            if (frame.group.scope != null) { restart = frame; break; }
        }
        node.scope = restart == null ? null : restart.group.scope;
        put(current.group.out, current.out++, node);
        applier.insertTopDown(current.group.node.children.size(), node);
        if (content != null) {
            applier.insertBottomUp(node);
            startGroup(-126);
            frames.peek().changed = current.changed;
            content.invoke();
            endGroup();
            applier.up();
        }
        return node;
    }

    /** Emits a leaf node named after a screen, holding the arguments it was given. */
    public Object emit(String name, Object... args) {
        emitNode(new LayoutStateNode(name, args), null);
        return Unit.INSTANCE;
    }

    /** Drops what the group held past the cursor: the composable no longer stores it. */
    private void end(Frame frame) {
        List<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) forget(slots.remove(slots.size() - 1));
        List<Group> children = frame.group.children;
        while (children.size() > frame.child) forgetGroup(children.remove(children.size() - 1));
        List<Object> out = frame.group.out;
        while (out.size() > frame.out) out.remove(out.size() - 1);
    }

    private static void put(List<Object> list, int index, Object entry) {
        if (index < list.size()) list.set(index, entry);
        else list.add(entry);
    }

    /** The nodes that entries put at their level, child groups' included, in order. */
    private static void flatten(List<Object> entries, List<LayoutStateNode> into) {
        for (Object entry : entries) {
            if (entry instanceof Group) flatten(((Group) entry).out, into);
            else into.add((LayoutStateNode) entry);
        }
    }

    /** Empties the slots that hold one of values, so the next pass stores them anew. */
    private static void drop(Group group, List<RememberCallbacks> values) {
        group.slots.replaceAll(slot -> values.contains(slot) ? Slots.empty : slot);
        for (Group child : group.children) drop(child, values);
    }

    private void forgetGroup(Group group) {
        for (Object slot : group.slots) forget(slot);
        for (Group child : group.children) forgetGroup(child);
    }

    private void forget(Object slot) {
        if (slot instanceof RememberCallbacks) {
            if (!remembered.remove(slot)) forgotten.add((RememberCallbacks) slot);
        }
    }
}
