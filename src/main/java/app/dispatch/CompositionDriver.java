package app.dispatch;

/** Schedules the passes of the compositions of a session. */
public interface CompositionDriver {
}
