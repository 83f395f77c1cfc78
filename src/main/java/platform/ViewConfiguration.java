package platform;

/** The platform's view settings that a text field reads. */
public final class ViewConfiguration {
}
