package app.dispatch;

/** A value given to a local; explicitNull tells a provided null from none. */
public final class ProvidedValue {
    public final LocalProvider local;
    public final Object value;
    public final boolean explicitNull;
    public final StatePolicy policy;
    public final boolean canOverride;

    public ProvidedValue(LocalProvider local, Object value, boolean explicitNull, StatePolicy policy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.canOverride = canOverride;
    }
}
