package textfield;

public final class Colors {
    /** No value given: both packed halves are NaN. */
    public static final long unspecified = 0x7FC000007FC00000L;
}
