package ui;

/** A modifier chain: each link adds one element, named by its kind, to the chain before it. */
public final class ModalSheetState implements Modifier {
    public final ModalSheetState outer;
    public final String kind;
    public final Object value;

    public ModalSheetState(ModalSheetState outer, String kind, Object value) {
        this.outer = outer;
        this.kind = kind;
        this.value = value;
    }

    public ModalSheetState then(String kind, Object value) {
        return new ModalSheetState(this, kind, value);
    }

    /** The value of the last element of that kind, or null. */
    public Object get(String kind) {
        for (ModalSheetState link = this; link != null; link = link.outer) {
            if (kind.equals(link.kind)) return link.value;
        }
        return null;
    }
}
