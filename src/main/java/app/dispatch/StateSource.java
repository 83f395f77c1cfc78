package app.dispatch;

/** Anything that gives a current value. */
public interface StateSource {
    Object getValue();
}
