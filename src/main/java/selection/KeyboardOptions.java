package selection;

/** The options a text field asks of the keyboard. */
public final class KeyboardOptions {
}
