/*
 * Applies a visual transformation to styled text and checks that its offset mapping stays within
 * both texts' bounds before returning it. The checked mapping is wrapped in an OffsetApplier of
 * kind 1 holding the original and transformed lengths, so later lookups through that wrapper are
 * checked again within those lengths.
 */
package app.render;

import input.IdentityOffsetMapping;
import input.OffsetMapping;
import input.TransformedText;
import input.VisualTransformation;
import text.StyledText;

public abstract class VisualTransformations {
    /**
     * Identity mapping wrapped with both lengths 0, so the wrapper checks only offset 0.
     */
    public static final OffsetApplier identityMapping = new OffsetApplier(IdentityOffsetMapping.instance, 0, 0, 1);

    public static final TransformedText applyTransformation(VisualTransformation transformation, StyledText text) {
        final TransformedText transformed = transformation.filter(text);
        int originalLength = text.text.length();
        StyledText transformedText = transformed.text;
        OffsetMapping mapping = transformed.offsetMapping;
        int transformedLength = transformedText.text.length();
        // Check the mapping for the first 100 offsets and the end of the text in both directions
        int originalChecks = Math.min(originalLength, 100);
        for (int offset = 0; offset < originalChecks; offset++) {
            validateOriginal(mapping.originalToTransformed(offset), transformedLength, offset);
        }
        validateOriginal(mapping.originalToTransformed(originalLength), transformedLength, originalLength);
        int transformedChecks = Math.min(transformedLength, 100);
        for (int offset = 0; offset < transformedChecks; offset++) {
            validateTransformed(mapping.transformedToOriginal(offset), originalLength, offset);
        }
        validateTransformed(mapping.transformedToOriginal(transformedLength), originalLength, transformedLength);
        return new TransformedText(transformed.text, new OffsetApplier(transformed.offsetMapping, text.text.length(),
                transformed.text.text.length(), 1));
    }

    public static final void validateOriginal(int transformedOffset, int transformedLength, int originalOffset) {
        // Both ends are inclusive, since an offset equal to the length addresses the end of the
        // text; anything else throws IllegalStateException.
        if (0 <= transformedOffset && transformedLength >= transformedOffset) return;
        throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: "
                + originalOffset + " -> " + transformedOffset +
                " is not in range of transformed text [0, " + transformedLength + ']');
    }

    public static final void validateTransformed(int originalOffset, int originalTextLength, int transformedOffset) {
        if (0 <= originalOffset && originalTextLength >= originalOffset) return;
        throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: "
                 + transformedOffset + " -> " + originalOffset +
                " is not in range of original text [0, " + originalTextLength + ']');
    }
}
