/*
 * One shared StyledText holding the empty string, reused rather than rebuilt.
 */
package text;

public final class Texts {
    public static final StyledText empty = new StyledText("");
}
