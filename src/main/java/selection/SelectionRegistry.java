package selection;

/** Knows the selectable texts of a screen. */
public final class SelectionRegistry {
}
