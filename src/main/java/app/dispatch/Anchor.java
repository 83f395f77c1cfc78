package app.dispatch;

/** Marks a group of a SlotWriter by its index. */
public final class Anchor {
    public final int location;

    public Anchor(int location) {
        this.location = location;
    }
}
