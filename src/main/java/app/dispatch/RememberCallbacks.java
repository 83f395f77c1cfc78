package app.dispatch;

/** A remembered value told when it enters and leaves the composition. */
public interface RememberCallbacks {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
