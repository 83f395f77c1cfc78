package saveable;

import java.util.HashMap;
import java.util.Map;

/** The values saved for one key: restored from an earlier save, then kept up to date. */
public final class StateRegistry {
    public final Map<Object, Object> values = new HashMap<>();

    public StateRegistry(Map<Object, Object> restored) {
        if (restored != null) values.putAll(restored);
    }

    public Map<Object, Object> saveAll() {
        return new HashMap<>(values);
    }
}
