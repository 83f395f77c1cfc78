/*
 * A state source whose value can be set and destructured into a value and a one-argument function.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

public interface ValueHolder extends StateSource {
    Object component1();
    Function1 component2();
    void setValue(Object obj);
}
