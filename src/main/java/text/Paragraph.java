package text;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Paint;

import geometry.Offsets;

/**
 * Text laid out in lines: each line break starts a line, and a line wider than maxWidth breaks
 * before the character that does not fit. Advances come from the Paint; every line is one font
 * spacing high.
 */
public final class Paragraph {
    public static final class Intrinsics {
        private final float maxIntrinsicWidth;

        Intrinsics(float maxIntrinsicWidth) {
            this.maxIntrinsicWidth = maxIntrinsicWidth;
        }

        /** The width of the widest line when nothing wraps. */
        public float getMaxIntrinsicWidth() {
            return maxIntrinsicWidth;
        }
    }

    public final Intrinsics intrinsics;
    private final String text;
    private final Paint paint;
    private final float lineHeight;
    private final List<int[]> lines = new ArrayList<>();

    public Paragraph(String text, Paint paint, int maxWidth, int maxLines) {
        this.text = text;
        this.paint = paint;
        this.lineHeight = paint.getFontSpacing();
        float widest = 0;
        int start = 0;
        while (lines.size() < maxLines) {
            int end = text.indexOf('\n', start);
            if (end < 0) end = text.length();
            widest = Math.max(widest, paint.measureText(text, start, end));
            int lineStart = start;
            while (lines.size() < maxLines) {
                int lineEnd = lineStart + 1;
                while (lineEnd < end && paint.measureText(text, lineStart, lineEnd + 1) <= maxWidth) lineEnd++;
                lineEnd = Math.min(lineEnd, end);
                lines.add(new int[]{lineStart, lineEnd});
                if (lineEnd >= end) break;
                lineStart = lineEnd;
            }
            if (end == text.length()) break;
            start = end + 1;
        }
        intrinsics = new Intrinsics(widest);
    }

    public float getHeight() {
        return lines.size() * lineHeight;
    }

    public float getLineLeft(int line) {
        return 0;
    }

    public float getLineRight(int line) {
        return paint.measureText(text, lines.get(line)[0], lines.get(line)[1]);
    }

    public int getLineForVerticalPosition(float y) {
        return Math.max(0, Math.min((int) (y / lineHeight), lines.size() - 1));
    }

    /** The offset of the character under the position, or the line's end past its right edge. */
    public int getOffsetForPosition(long position) {
        int[] line = lines.get(getLineForVerticalPosition(Offsets.getY(position)));
        float x = Offsets.getX(position);
        int offset = line[0];
        while (offset < line[1] && paint.measureText(text, line[0], offset + 1) <= x) offset++;
        return offset;
    }
}
