package semantics;

import kotlin.jvm.functions.Function1;
import ui.ModalSheetState;

public final class Semantics {
    /** Adds a semantics block, given the map of properties to fill, to the chain. */
    public static ModalSheetState apply(ModalSheetState modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then("semantics", properties);
    }
}
