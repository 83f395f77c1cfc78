package layout;

import geometry.Rect;

/** Position and size of a placed node. */
public interface LayoutCoordinates {
    boolean isAttached();

    /** The bounds of source, in this node's coordinates. */
    Rect localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds);

    /** An offset in source's coordinates, in this node's coordinates. */
    long localPositionOf(LayoutCoordinates source, long offset);
}
