package input;

/** What a visual transformation made of a field's text. */
public final class TransformResult {
}
