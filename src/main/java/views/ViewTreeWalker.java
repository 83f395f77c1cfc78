package views;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class ViewTreeWalker {
    /** Gives each direct child of group to action, in order. */
    public static void forEachChild(ViewGroup group, Function1 action) {
        for (int i = 0; i < group.getChildCount(); i++) action.invoke(group.getChildAt(i));
    }
}
