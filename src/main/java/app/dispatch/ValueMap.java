package app.dispatch;

/** A map of values that a Resolver reads. */
public interface ValueMap {
}
