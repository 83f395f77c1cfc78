/*
 * Converts packed x/y offsets between the coordinate spaces of two layout nodes and into a text
 * layout. toTransformedOffset and fromTransformedOffset map between endHandle's and startHandle's
 * spaces only when both are attached, coerceOffset clamps into endHandle's bounding box of
 * startHandle, and offsetToIndex and isOffsetVisible chain these before querying textLayoutResult.
 * startHandle starts as null, so until it is set the conversions return their input.
 */
package app.render;

import geometry.Offsets;
import geometry.Rect;
import layout.LayoutCoordinates;
import text.TextLayoutResult;

public final class SelectionHandler {
    public final TextLayoutResult textLayoutResult;
    public LayoutCoordinates startHandle;
    public LayoutCoordinates endHandle;

    public SelectionHandler(TextLayoutResult textLayoutResult, LayoutCoordinates endHandle) {
        this.textLayoutResult = textLayoutResult;
        this.startHandle = null;
        this.endHandle = endHandle;
    }

    public final long coerceOffset(long offset) {
        LayoutCoordinates sh = this.startHandle;
        // Without an attached startHandle and a non-null endHandle that returns a box, bound stays
        // Rect.zero.
        Rect bound = Rect.zero;
        if (sh != null && sh.isAttached()) {
            LayoutCoordinates eh = this.endHandle;
            if (eh != null) {
                Rect box = eh.localBoundingBoxOf(sh, true);
                if (box != null) bound = box;
            }
        }
        float x = Offsets.getX(offset);
        // Example: with bound left 0, top 0, right 100, bottom 50, offset (120, -5) becomes (100,
        // 0); points inside the box pass unchanged.
        if (!(x < bound.left)) {
            x = Offsets.getX(offset);
            if (!(x > bound.right)) {
                x = Offsets.getX(offset);
            } else {
                x = bound.right;
            }
        } else {
            x = bound.left;
        }
        float y = Offsets.getY(offset);
        if (!(y < bound.top)) {
            y = Offsets.getY(offset);
            if (!(y > bound.bottom)) {
                y = Offsets.getY(offset);
            } else {
                y = bound.bottom;
            }
        } else {
            y = bound.top;
        }
        return Offsets.pack(x, y);
    }

    public final int offsetToIndex(long offset, boolean fix) {
        // Clamping happens before the coordinate change, so fix bounds the offset in its original
        // space.
        long transformed = this.toTransformedOffset(fix ? this.coerceOffset(offset) : offset);
        return this.textLayoutResult.multiParagraph.getOffsetForPosition(transformed);
    }

    public final boolean isOffsetVisible(long offset) {
        long transformed = this.toTransformedOffset(this.coerceOffset(offset));
        TextLayoutResult layout = this.textLayoutResult;
        // Visible means the mapped x lies within [lineLeft, lineRight] of the line found for the
        // mapped y, both ends inclusive.
        int line = layout.multiParagraph.getLineForVerticalPosition(Offsets.getY(transformed));
        return Offsets.getX(transformed) >= layout.getLineLeft(line) &&
                Offsets.getX(transformed) <= layout.getLineRight(line);
    }

    public final long toTransformedOffset(long offset) {
        LayoutCoordinates sh = this.startHandle;
        if (sh != null && sh.isAttached()) {
            LayoutCoordinates eh = this.endHandle;
            if (eh != null) {
                if (eh.isAttached()) return sh.localPositionOf(eh, offset);
            }
        }
        return offset;
    }

    public final long fromTransformedOffset(long offset) {
        LayoutCoordinates sh = this.startHandle;
        if (sh != null && sh.isAttached()) {
            LayoutCoordinates eh = this.endHandle;
            if (eh != null) {
                if (eh.isAttached()) return eh.localPositionOf(sh, offset);
            }
        }
        return offset;
    }
}
