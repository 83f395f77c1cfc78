package app.render;

import geometry.Offsets;
import geometry.Rect;
import layout.LayoutCoordinates;
import text.TextLayoutResult;

/**
 * Maps pointer offsets into text positions; both handles must be attached before any coordinate
 * transform applies.
 */
public final class SelectionHandler {
    public final TextLayoutResult textLayoutResult;
    public LayoutCoordinates startHandle;
    public LayoutCoordinates endHandle;

    public SelectionHandler(TextLayoutResult tl, LayoutCoordinates eh) {
        this.textLayoutResult = tl;
        this.startHandle = null;
        this.endHandle = eh;
    }

    /**
     * Clamps each axis into the startHandle's box as seen from endHandle, e.g. left 10 and right
     * 100 turn x -5 into 10 and x 150 into 100. Without an attached startHandle the box stays
     * Rect.zero.
     */
    public final long coerceOffset(long offset) {
        LayoutCoordinates sh = this.startHandle;
        Rect bound = Rect.zero;
        if (sh != null && sh.isAttached()) {
            LayoutCoordinates eh = this.endHandle;
            if (eh != null) {
                Rect ir = eh.localBoundingBoxOf(sh, true);
                if (ir != null) bound = ir;
            }
        }
        float dismax = Offsets.getX(offset);
        if (!(dismax < bound.left)) {
            dismax = Offsets.getX(offset);
            if (!(dismax > bound.right)) {
                dismax = Offsets.getX(offset);
            } else {
                dismax = bound.right;
            }
        } else {
            dismax = bound.left;
        }
        float emax = Offsets.getY(offset);
        if (!(emax < bound.top)) {
            emax = Offsets.getY(offset);
            if (!(emax > bound.bottom)) {
                emax = Offsets.getY(offset);
            } else {
                emax = bound.bottom;
            }
        } else {
            emax = bound.top;
        }
        return Offsets.pack(dismax, emax);
    }

    /**
     * With fix set the offset is clamped first, so points outside the box snap to its edge before
     * the lookup.
     */
    public final int offsetToIndex(long offset, boolean fix) {
        long d = this.toTransformedOffset(fix ? this.coerceOffset(offset) : offset);
        TextLayoutResult l = this.textLayoutResult;
        int t = l.multiParagraph.getOffsetForPosition(d);
        return t;
    }

    /**
     * Visible means x lies between the line's left and right edges, both inclusive; the offset is
     * always clamped first.
     */
    public final boolean isOffsetVisible(long offset) {
        long to = this.coerceOffset(offset);
        long offs = this.toTransformedOffset(to);
        TextLayoutResult l = this.textLayoutResult;
        int offl = l.multiParagraph.getLineForVerticalPosition(Offsets.getY(offs));
        return Offsets.getX(offs) >= l.getLineLeft(offl) &&
                Offsets.getX(offs) <= l.getLineRight(offl);
    }

    /**
     * Identity unless both handles are attached; fromTransformedOffset maps in the reverse
     * direction.
     */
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
