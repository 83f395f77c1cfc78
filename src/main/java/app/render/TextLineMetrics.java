/*
 * Measures text as one Paragraph and packs its width and height as two ints in one long.
 */
package app.render;

import font.FontResolver;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import text.Paragraph;
import text.Paragraphs;
import text.TextStyle;
import unit.ConstraintBuilder;
import unit.Density;
import unit.PackedInts;

public abstract class TextLineMetrics {
    /**
     * Ten H characters, measured as a single line by measureSampleText.
     */
    public static final String sampleText = StringsKt.repeat("H", 10);

    public static final long measureText(TextStyle textStyle, Density density, FontResolver fontFamilyResolver, String text, int maxLines) {
        Paragraph paragraph = Paragraphs.create(text, textStyle, ConstraintBuilder.build(0, 0, 15), density, fontFamilyResolver, CollectionsKt.emptyList(), maxLines, 64);
        // Width is the paragraph's maximum intrinsic width and height its laid-out height, each
        // passed through TextHelpers.ceilToInt before packing.
        return PackedInts.pack(TextHelpers.ceilToInt(paragraph.intrinsics.getMaxIntrinsicWidth()), TextHelpers.ceilToInt(paragraph.getHeight()));
    }

    public static long measureSampleText(TextStyle textStyle, Density density, FontResolver fontFamilyResolver) {
        return measureText(textStyle, density, fontFamilyResolver, sampleText, 1);
    }
}
