package changes;

import java.util.ArrayList;
import java.util.List;

import markers.Marker;

/** Invalidation entries, each at an offset of the change list. */
public final class InvalidationList {
    public final List<Marker> entries;

    public InvalidationList(List<Marker> entries) {
        this.entries = entries;
    }

    /** The entries at or after offset, in order; all of them for null. */
    public List entriesFrom(Integer offset) {
        List result = new ArrayList();
        for (Marker entry : entries) {
            if (offset == null || entry.offset >= offset) result.add(entry);
        }
        return result;
    }
}
