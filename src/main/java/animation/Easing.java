package animation;

/** Maps the fraction of an animation's duration played to the fraction of its change. */
public interface Easing {
    float transform(float fraction);
}
