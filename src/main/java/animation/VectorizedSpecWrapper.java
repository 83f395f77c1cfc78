/*
 * Runs a tween over each vector component: getValueFromNanos clamps play time to the window after
 * the delay, eases it and interpolates, and getVelocityFromNanos differences two such values a
 * millisecond apart.
 */
package animation;

/** Runs a TweenSpec over vectors. */
public final class VectorizedSpecWrapper implements VectorizedSpec {
    public final TweenSpec spec;

    public VectorizedSpecWrapper(TweenSpec spec) {
        this.spec = spec;
    }

    /** The value: the start before the delay, then the eased way to the target. */
    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        // Example: at 250 ms with a 100 ms delay and a 200 ms duration, played is 150; before the
        // delay it is 0, past the end 200.
        long played = Math.max(0, Math.min(playTimeNanos / 1_000_000 - spec.delayMillis, spec.durationMillis));
        // A zero duration counts as finished, so there is no division by zero.
        float fraction = spec.easing.transform(spec.durationMillis == 0 ? 1 : (float) played / spec.durationMillis);
        float[] values = new float[initial.values.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = initial.values[i] + (target.values[i] - initial.values[i]) * fraction;
        }
        return new AnimationVector(values);
    }

    /** The velocity: the change over the last millisecond, per second. */
    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        float[] now = getValueFromNanos(playTimeNanos, initial, target, initialVelocity).values;
        float[] before = getValueFromNanos(playTimeNanos - 1_000_000, initial, target, initialVelocity).values;
        float[] values = new float[now.length];
        // Times 1000 turns change per millisecond into change per second.
        for (int i = 0; i < values.length; i++) values[i] = (now[i] - before[i]) * 1000;
        return new AnimationVector(values);
    }
}
