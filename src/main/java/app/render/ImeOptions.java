package app.render;

/** The input method options of a text field. */
public final class ImeOptions {
}
