/*
 * Holds the shared persistent value map that sessions use as their default context.
 */
package app.dispatch;

import persistent.PersistentValueMap;

public abstract class StateDefaults {
    public static final PersistentValueMap DEFAULT = PersistentValueMap.DEFAULT;
}
