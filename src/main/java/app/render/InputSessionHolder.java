package app.render;

/** Holds a text field's input session with the keyboard. */
public final class InputSessionHolder {
}
