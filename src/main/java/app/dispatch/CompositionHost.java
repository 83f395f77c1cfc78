package app.dispatch;

/** What a session attaches to and detaches from. */
public interface CompositionHost {
}
