package app.dispatch;

/**
 * What composables receive; the one implementation is ComposerImpl, to which every caller casts it.
 */
public interface Composer {
}
