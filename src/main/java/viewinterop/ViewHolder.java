/*
 * Wraps an Android View so that the layout can hand its direction down to the view.
 */
package viewinterop;

import android.view.View;

import unit.LayoutDirection;

/** Holds an Android view inside the layout. */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }

    public void setParentLayoutDirection(LayoutDirection direction) {
        // Only Rtl maps to RTL; Ltr, and a null direction, map to LTR.
        view.setLayoutDirection(direction == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
