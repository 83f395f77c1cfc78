package app.render;

/** The callback of one selection handle's drag: kind 5 for the start handle, 4 for the end one. */
public final class DragCallback {
    public final TextFieldState2 state;
    public final int kind;

    public DragCallback(TextFieldState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
