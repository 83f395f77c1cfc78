package input;

/** Maps offsets between a text and its transformed form. */
public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
