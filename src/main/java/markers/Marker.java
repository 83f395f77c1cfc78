package markers;

/** A position, offset, in a change list, with the scope it belongs to. */
public final class Marker {
    public final Object scope;
    public final Integer offset;

    public Marker(Object scope, Integer offset) {
        this.scope = scope;
        this.offset = offset;
    }
}
