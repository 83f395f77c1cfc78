package constraint;

import java.util.LinkedHashMap;
import java.util.Map;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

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
