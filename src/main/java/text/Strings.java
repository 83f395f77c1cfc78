package text;

public final class Strings {
    /** The number between a prefix and a suffix. */
    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
