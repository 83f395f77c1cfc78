package counters;

import java.util.HashMap;

/** A count per key. */
public final class CounterMap extends HashMap<Object, Integer> {
}
