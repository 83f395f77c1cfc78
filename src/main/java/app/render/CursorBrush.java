package app.render;

/** What a text field's cursor is painted with. */
public final class CursorBrush {
}
