package app.dispatch;

/** Owns a scope that is released when the composition no longer holds it. */
public interface ScopeOwner {
    void release();
}
