package effects;

/** What a lifecycle effect leaves to run when its lifecycle stops. */
public interface EffectResult {
    void runEffect();
}
