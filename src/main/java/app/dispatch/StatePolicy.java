package app.dispatch;

/** When a new value of a mutable state counts as a change; the ordinal is the parcel code. */
public enum StatePolicy {
    NEVER_EQUAL, STRUCTURAL, REFERENTIAL;

    public boolean equivalent(Object a, Object b) {
        switch (this) {
            case STRUCTURAL:
                return a == null ? b == null : a.equals(b);
            case REFERENTIAL:
                return a == b;
            default:
                return false;
        }
    }
}
