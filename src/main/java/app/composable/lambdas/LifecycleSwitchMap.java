/*
 * Builds, once at class initialization, a table from Lifecycle.Event ordinals to small integer
 * labels.
 */
package app.composable.lambdas;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle event ordinals to switch labels; events missing at runtime are skipped.
 */
public abstract class LifecycleSwitchMap {
    public static final int[] eventCases;

    static {
        // Entries default to 0, so any event not set below, such as ON_CREATE, reads as 0, while
        // ON_START reads as 1 and ON_PAUSE as 4.
        int[] cases = new int[Lifecycle.Event.values().length];
        try {
            cases[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        eventCases = cases;
    }
}
