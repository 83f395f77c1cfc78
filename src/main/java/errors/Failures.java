package errors;

public final class Failures {
    /** The argument, a Throwable, as an unchecked one to throw: an Error is thrown here as itself, a checked one is wrapped. */
    public static RuntimeException asThrowable(Object failure) {
        Throwable throwable = (Throwable) failure;
        if (throwable instanceof Error) throw (Error) throwable;
        return throwable instanceof RuntimeException ? (RuntimeException) throwable : new RuntimeException(throwable);
    }
}
