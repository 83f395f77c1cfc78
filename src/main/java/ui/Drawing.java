package ui;

import kotlin.jvm.functions.Function1;

public final class Drawing {
    /** Adds a draw block, given an android.graphics.Canvas, to the chain. */
    public static ModalSheetState withDrawing(ModalSheetState modifier, Function1 inspectorInfo, Function1 onDraw) {
        return modifier.then("draw", onDraw);
    }
}
