/*
 * Releases its owner when the remembered value is abandoned or forgotten, and does nothing when it
 * is remembered.
 */
package app.dispatch;

public final class RememberObserverAdapter implements RememberCallbacks {
    public final ScopeOwner owner;

    public RememberObserverAdapter(ScopeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAbandoned() {
        owner.release();
    }

    @Override
    public final void onForgotten() {
        owner.release();
    }

    /**
     * Nothing is acquired on remember, so release is the adapter's only side effect.
     */
    @Override
    public final void onRemembered() {
    }
}
