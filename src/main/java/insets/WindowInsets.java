package insets;

/** Window insets; impl is the platform's. */
public final class WindowInsets {
    public final android.view.WindowInsets impl;

    public WindowInsets(android.view.WindowInsets impl) {
        this.impl = impl;
    }
}
