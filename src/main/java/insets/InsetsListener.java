package insets;

import android.view.View;

/** Told of the window insets a view gets. */
public interface InsetsListener {
    WindowInsets onApplyWindowInsets(View view, WindowInsets insets);
}
