/*
 * A tree node used both as composition output and as a layout element. measure records the
 * constraints and sets the size, either from the bounded maximum or from the measure policy, which
 * then places the children. place stores a position relative to the parent and marks the node
 * attached. The coordinate queries subtract this node's root-relative position from the source
 * node's.
 */
package layoutnodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import geometry.Offsets;
import geometry.Rect;
import layout.LayoutCoordinates;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.ParentDataModifier;
import nodes.StatefulNode;
import runtime.RecomposeScope;
import snapshot.StateCollection;
import ui.ModalSheetState;
import unit.ConstraintValues;

/**
 * The one node type: what composables emit (a name, its arguments, a modifier and children), what
 * measure policies measure and place, and what selection code asks for position and size.
 */
public final class LayoutStateNode implements Measurable, LayoutCoordinates, StatefulNode {
    public final String name;
    public final List<Object> args;
    public final List<LayoutStateNode> children = new ArrayList<>();
    public final StateCollection state = new StateCollection();
    public LayoutStateNode parent;
    /** The scope of the restart group that emitted this node. */
    public RecomposeScope scope;
    public ModalSheetState modifier;
    /** Measures the children; without one the node takes its bounded max size. */
    public MeasurePolicy measurePolicy;
    public long constraints;
    /**
     * x and y are relative to the parent; width and height stay zero until measure runs.
     */
    public int width, height, x, y;
    public boolean placed;

    public LayoutStateNode(String name, Object... args) {
        this.name = name;
        this.args = Arrays.asList(args);
    }

    @Override
    public StateCollection getState() {
        return state;
    }

    @Override
    public Object getParentData() {
        // Parent data comes from the modifier's parentData element; a missing modifier or a
        // missing element gives null.
        ParentDataModifier data = modifier == null ? null : (ParentDataModifier) modifier.get("parentData");
        return data == null ? null : data.getParentData();
    }

    @Override
    public LayoutStateNode measure(long constraints) {
        this.constraints = constraints;
        int maxWidth = ConstraintValues.maxWidth(constraints), maxHeight = ConstraintValues.maxHeight(constraints);
        if (measurePolicy == null) {
            // An unbounded side, given as Integer.MAX_VALUE, counts as zero; for example, a max of
            // 300 by unbounded gives 300 by 0.
            width = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth;
            height = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight;
        } else {
            MeasureResult result = measurePolicy.measure(new MeasureScope(), children, constraints);
            width = result.width;
            height = result.height;
            // Children are placed within this call, as soon as the policy has measured them.
            result.placeChildren();
        }
        return this;
    }

    /** Places the node at x, y in its parent. */
    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        placed = true;
    }

    public int left() {
        // Recursive up the parent chain: a node at x 10 under a parent at x 5, under a root at x
        // 0, has left 15.
        return x + (parent == null ? 0 : parent.left());
    }

    public int top() {
        return y + (parent == null ? 0 : parent.top());
    }

    @Override
    public boolean isAttached() {
        return placed;
    }

    @Override
    public Rect localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds) {
        LayoutStateNode node = (LayoutStateNode) source;
        // clipBounds is not used; the box has the source's size, at the source's root-relative
        // position minus this node's.
        float left = node.left() - left(), top = node.top() - top();
        return new Rect(left, top, left + node.width, top + node.height);
    }

    @Override
    public long localPositionOf(LayoutCoordinates source, long offset) {
        LayoutStateNode node = (LayoutStateNode) source;
        // Shifts the offset by the difference between the two nodes' root-relative positions; for
        // example, source left 40, this left 10 and offset x 5 give x 35.
        return Offsets.pack(Offsets.getX(offset) + node.left() - left(), Offsets.getY(offset) + node.top() - top());
    }
}
