package app.render;

/** The text style of a text field. */
public final class FieldTextStyle {
}
