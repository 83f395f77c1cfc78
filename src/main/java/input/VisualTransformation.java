package input;

import text.StyledText;

/** Changes how a text is shown, with the mapping of its offsets. */
public interface VisualTransformation {
    TransformedText filter(StyledText text);
}
