package textfield;

/** The outline of a shape at one size. */
public interface Outline {
}
