package runtime;

/** What a disposable effect returns: undoes the effect. */
public interface DisposableResult {
    void dispose();
}
