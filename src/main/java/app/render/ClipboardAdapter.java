package app.render;

import platform.ViewConfiguration;

/** A text field's access to the clipboard. */
public final class ClipboardAdapter {
    public final ViewConfiguration viewConfiguration;

    public ClipboardAdapter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
