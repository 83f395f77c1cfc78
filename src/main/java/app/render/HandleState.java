package app.render;

/** Which selection handles a text field shows. */
public enum HandleState {
    None
}
