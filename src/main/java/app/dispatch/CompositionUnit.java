package app.dispatch;

/** One composition of a session. */
public interface CompositionUnit {
}
