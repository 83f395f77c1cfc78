package text;

import java.util.List;

import android.graphics.Paint;

import font.FontResolver;
import unit.ConstraintValues;
import unit.Density;

public final class Paragraphs {
    /** Lays text out in lines no wider than the constraints' max width, with the style's size. */
    public static Paragraph create(String text, TextStyle style, long constraints, Density density, FontResolver fontResolver,
                                   List placeholders, int maxLines, int flags) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(style.fontSize * density.density);
        return new Paragraph(text, paint, ConstraintValues.maxWidth(constraints), maxLines);
    }
}
