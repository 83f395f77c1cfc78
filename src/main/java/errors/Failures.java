package errors;

public final class Failures {
    /** The argument, a Throwable, as an unchecked one to throw: a checked one is wrapped. */
    public static RuntimeException asThrowable(Object failure) {
        Throwable throwable = (Throwable) failure;
        return throwable instanceof RuntimeException ? (RuntimeException) throwable : new RuntimeException(throwable);
    }
}
