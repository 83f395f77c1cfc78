package app.dispatch;

/** Refers to a piece of movable content. */
public interface ContentReference {
}
