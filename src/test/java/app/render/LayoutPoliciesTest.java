/*
 * Checks the measure policies a LayoutStateNode can carry: ListMeasurePolicy, EmptyLayoutPolicy,
 * and two LayoutMeasurePolicy branches chosen by its first argument, 0 placing children at
 * supplied rects and 1 wrapping an Android view. Each test builds a parent with the parent helper,
 * measures it under CONSTRAINTS, and reads back the size, constraints and placement each child
 * got.
 */
package app.render;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import android.view.View;

import geometry.Rect;
import kotlin.jvm.functions.Function0;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layoutnodes.LayoutStateNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.Modifiers;
import unit.ConstraintBuilder;
import unit.LayoutDirection;
import viewinterop.ViewHolder;

@RunWith(RobolectricTestRunner.class)
public class LayoutPoliciesTest {
    /**
     * Constraints with a maximum size of 100 by 50; each policy here that fills its space reports
     * that as the parent size.
     */
    private static final long CONSTRAINTS = ConstraintBuilder.build(100, 50, 0);

    /**
     * Adds each child to the parent's list and sets its parent link, and installs the policy that
     * measure will run.
     */
    private static LayoutStateNode parent(MeasurePolicy policy, LayoutStateNode... children) {
        LayoutStateNode parent = new LayoutStateNode("Parent");
        parent.measurePolicy = policy;
        for (LayoutStateNode child : children) {
            parent.children.add(child);
            child.parent = parent;
        }
        return parent;
    }

    @Test
    public void listPolicyMeasuresEveryChildWithTheConstraintsAndTakesTheMaxSize() {
        LayoutStateNode a = new LayoutStateNode("a"), b = new LayoutStateNode("b"), c = new LayoutStateNode("c");
        LayoutStateNode parent = parent(ListMeasurePolicy.instance, a, b, c).measure(CONSTRAINTS);
        for (LayoutStateNode child : List.of(a, b, c)) {
            assertEquals(CONSTRAINTS, child.constraints);
            assertTrue(child.placed);
        }
        assertEquals(100, parent.width);
        assertEquals(50, parent.height);
    }

    @Test
    public void emptyPolicyTakesTheMaxSizeAndLeavesChildrenAlone() {
        LayoutStateNode child = new LayoutStateNode("child");
        LayoutStateNode parent = parent(EmptyLayoutPolicy.instance, child).measure(CONSTRAINTS);
        assertEquals(100, parent.width);
        assertEquals(50, parent.height);
        // A child the policy never measures keeps constraints 0 and stays unplaced.
        assertEquals(0, child.constraints);
        assertFalse(child.placed);
    }

    @Test
    public void rectPolicyPlacesChildrenAtTheProviderRectsAndWrappedOnesThroughTheirInfo() {
        LayoutStateNode a = new LayoutStateNode("a"), b = new LayoutStateNode("b"), wrapped = new LayoutStateNode("w");
        wrapped.modifier = Modifiers.empty.then("parentData", new ParentDataWrapper(new ParentInfo(7, 8, 3, 4)));
        List<Rect> rects = Arrays.asList(new Rect(10.6f, 5, 31.5f, 25.2f), null);
        boolean[] inline = {true};
        // Policy 0 takes the inline flag and the rect list through these suppliers.
        MeasurePolicy policy = new LayoutMeasurePolicy(0, (Function0) () -> inline[0], (Function0) () -> rects);
        LayoutStateNode parent = parent(policy, a, wrapped, b).measure(CONSTRAINTS);
        assertEquals(100, parent.width);
        // Child a takes rect 0: left 10.6 rounds to x 11, and width 31.5 − 10.6 = 20.9 becomes 20.
        assertEquals(20, a.width);
        assertEquals(11, a.x);
        assertEquals(5, a.y);
        // b, the third child, gets rect 1, which is null: the wrapped child takes no rect slot, so
        // the rects line up with plain children only.
        assertFalse(b.placed);
        assertEquals(0, b.constraints);
        // With the inline flag true, the wrapped child is sized and placed from its ParentInfo:
        // width 7, x 3, y 4.
        assertEquals(7, wrapped.width);
        assertEquals(3, wrapped.x);
        assertEquals(4, wrapped.y);

        LayoutStateNode c = new LayoutStateNode("c"), inlined = new LayoutStateNode("w");
        inlined.modifier = wrapped.modifier;
        inline[0] = false;
        // With the flag false and no rects, neither the plain nor the wrapped child is placed.
        parent(new LayoutMeasurePolicy(0, (Function0) () -> false, (Function0) () -> null), c, inlined).measure(CONSTRAINTS);
        assertFalse(c.placed);
        assertFalse(inlined.placed);
    }

    @Test
    public void viewPolicyPassesTheLayoutDirectionToTheView() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        MeasureResult result = new LayoutMeasurePolicy(1, new ViewHolder(view), LayoutDirection.Rtl)
                .measure(new MeasureScope(), List.of(), CONSTRAINTS);
        // The raw layout direction is read reflectively; Rtl must appear on the view itself.
        assertEquals(View.LAYOUT_DIRECTION_RTL, View.class.getMethod("getRawLayoutDirection").invoke(view));
        // With no children, the view policy reports a 0 by 0 result.
        assertEquals(0, result.width);
        assertEquals(0, result.height);
    }
}
