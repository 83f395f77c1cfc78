package text;

/** Room kept in a text for inline content. */
public final class Placeholder {
}
