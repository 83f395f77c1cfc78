package app.dispatch;

public final class ComposeUtils {
    /**
     * The changed flags for a restarted call. Bit 1 is kept; each parameter's three bits keep only
     * a Static marking (binary 011): a Same or Different marking became stale once the values were
     * stored, so the restarted call compares those parameters again.
     */
    public static int updateChangedFlags(int flags) {
        int result = flags & 1;
        for (int shift = 1; shift < 31; shift += 3) {
            if ((flags >> shift & 7) == 3) result |= 3 << shift;
        }
        return result;
    }

    public static StatePolicy neverEqualPolicy() {
        return StatePolicy.NEVER_EQUAL;
    }

    public static StatePolicy structuralEqualityPolicy() {
        return StatePolicy.STRUCTURAL;
    }

    public static StatePolicy referentialEqualityPolicy() {
        return StatePolicy.REFERENTIAL;
    }
}
