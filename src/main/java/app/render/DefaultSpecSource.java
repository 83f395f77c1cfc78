package app.render;

/** Where the default spec comes from. */
public final class DefaultSpecSource {
    public static final DefaultSpecSource instance = new DefaultSpecSource();
}
