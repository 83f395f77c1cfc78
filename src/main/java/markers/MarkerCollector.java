package markers;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.Anchor;
import app.dispatch.SlotWriter;

public final class MarkerCollector {
    /**
     * The markers of the groups from start (the first group when null) up to, not including,
     * group end, in order, added to into (a new list when null).
     */
    public static List collect(SlotWriter slots, Anchor start, int end, List into) {
        List result = into != null ? into : new ArrayList();
        for (int group = start != null ? slots.indexOf(start) : 0; group < end; group++) {
            Marker marker = slots.groups.get(group);
            if (marker != null) result.add(marker);
        }
        return result;
    }
}
