// Stand-in for androidx.constraintlayout's ConstraintSet, which no registry here serves: only
// cloneFrom, which keeps each child's layout params by id.
package androidx.constraintlayout.widget;

import java.util.LinkedHashMap;
import java.util.Map;

import android.view.View;
import android.view.ViewGroup;

/** The layout params of each child of a layout, by the child's id. */
public final class ConstraintSet {
    public final Map<Integer, ViewGroup.LayoutParams> constraints = new LinkedHashMap<>();

    public void cloneFrom(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            constraints.put(child.getId(), child.getLayoutParams());
        }
    }
}
