package tracking;

import java.util.HashSet;
import java.util.Set;

/** Keeps the items being tracked. */
public final class ItemTracker {
    public final Set<Object> items = new HashSet<>();
}
