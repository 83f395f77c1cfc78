package text;

/** The result of laying a text out: its lines. */
public final class TextLayoutResult {
    public final Paragraph multiParagraph;

    public TextLayoutResult(Paragraph multiParagraph) {
        this.multiParagraph = multiParagraph;
    }

    public float getLineLeft(int line) {
        return multiParagraph.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return multiParagraph.getLineRight(line);
    }
}
