package animation;

/** An animation over vectors: its value and its velocity at a play time in nanoseconds. */
public interface VectorizedSpec {
    AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);
}
