package androidx.compose.foundation.layout;

import ui.ModalSheetState;

public final class d_2 {
    /** Fixes the size to width x height, packed as two floats. */
    public static ModalSheetState l(ModalSheetState modifier, float width, float height) {
        return modifier.then("size", com.bumptech.glide.c_2.d(width, height));
    }
}
