package app.dispatch;

/** The state a piece of movable content left behind. */
public interface ContentState {
}
