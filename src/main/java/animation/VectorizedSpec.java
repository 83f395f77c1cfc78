package animation;

/** An animation over vectors: its value and its velocity at a play time in nanoseconds. */
public interface VectorizedSpec {
    AnimationVector combineMin(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    AnimationVector combineMax(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);
}
