package persistent;

import app.dispatch.ValueMap;

/** An unmodifiable ValueMap; DEFAULT holds nothing. */
public final class PersistentValueMap implements ValueMap {
    public static final PersistentValueMap DEFAULT = new PersistentValueMap();
}
