package ui;

/** The modifier chain under its other name; ModalSheetState is that chain. */
public interface Modifier {
}
