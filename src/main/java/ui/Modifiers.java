package ui;

public final class Modifiers {
    /** The chain with no element. */
    public static final ModalSheetState empty = new ModalSheetState(null, null, null);
}
