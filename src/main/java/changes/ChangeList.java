package changes;

import java.util.ArrayList;

/** What one composition pass recorded, in order. */
public final class ChangeList extends ArrayList<Object> {
    /** Recorded first when a pass starts from the root. */
    public static final String ROOT_START = "RootStart";
}
