package selection;

/** Gives a colour as a packed ARGB long. */
public interface ColorProvider {
    long color();
}
