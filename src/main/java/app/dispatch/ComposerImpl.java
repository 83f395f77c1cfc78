package app.dispatch;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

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
 * on every pass. A restart group owns a RecomposeScope whose block re-runs it. Emitted nodes go
 * into a node tree through a NodeApplier, and the top-level ones are recorded in the change list.
 */
public final class ComposerImpl implements Composer {
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        RecomposeScope scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** The cursor in one open group; changed is set once an input of the group differed. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        int slot, child;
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
     * updateScope, when it is set and has a block, or else the root. Remembered values that left
     * the composition are told first, then those that entered it.
     */
    public void composeContent(Object invalidations, Function2 content) {
        if (content != null) this.content = content;
        changeListWriter.changeList.clear();
        applier.clear();
        UpdateScope scope = content == null ? updateScope : null;
        if (scope != null && scope.block != null) {
            Group group = (Group) scope.group;
            Frame frame = new Frame(group.parent, false);
            frame.child = group.parent.children.indexOf(group);
            frames.push(frame);
            scope.block.invoke(this, 1);
            frames.pop();
        } else {
            frames.push(new Frame(rootGroup, !composed));
            this.content.invoke(this, 0);
            end(frames.pop());
            composed = true;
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
        return new ArrayList<>(((LayoutStateNode) applier.root).children);
    }

    public void startGroup(int key) {
        Frame parent = frames.peek();
        List<Group> children = parent.group.children;
        Group group;
        boolean inserting = parent.child >= children.size() || children.get(parent.child).key != key;
        if (inserting) {
            group = new Group(key, parent.group);
            children.add(parent.child, group);
        } else {
            group = children.get(parent.child);
        }
        parent.child++;
        frames.push(new Frame(group, inserting));
    }

    public void endGroup() {
        end(frames.pop());
    }

    public void startRestartGroup(int key) {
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

    /** Keeps the rest of the group as the last pass left it. */
    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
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
     * content inside it. Nodes at the top level are also recorded in the change list.
     */
    public LayoutStateNode emitNode(LayoutStateNode node, Function0 content) {
        if (applier.getLevel() == 0) changeListWriter.write(node);
        Frame restart = null;
        for (Frame frame : frames) {
            if (frame.group.scope != null) { restart = frame; break; }
        }
        node.scope = restart == null ? null : restart.group.scope;
        applier.insertTopDown(((LayoutStateNode) applier.getCurrent()).children.size(), node);
        if (content != null) {
            applier.insertBottomUp(node);
            content.invoke();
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
