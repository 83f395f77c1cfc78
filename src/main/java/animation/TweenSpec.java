package animation;

/** A tween: duration and delay in milliseconds, and its easing. */
public final class TweenSpec {
    public final int durationMillis, delayMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
