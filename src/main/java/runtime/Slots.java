package runtime;

public final class Slots {
    /** What a slot holds before anything was stored in it. */
    public static final Object empty = new Object();
}
