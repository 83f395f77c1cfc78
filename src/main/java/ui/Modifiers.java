package ui;

import geometry.Offsets;

public final class Modifiers {
    /** The chain with no element. */
    public static final ModalSheetState empty = new ModalSheetState(null, null, null);

    /** Fixes the size to width x height, packed as two floats. */
    public static ModalSheetState size(ModalSheetState modifier, float width, float height) {
        return modifier.then("size", Offsets.pack(width, height));
    }
}
