/*
 * Lets an IntSnapshot act as a generic value holder by boxing its int on reads and unboxing any
 * Number on writes.
 */
package app.dispatch;

public interface DelegatingValue extends ValueHolder, StateSource {
    @Override
    default Object getValue() {
        return ((IntSnapshot) this).getIntValue();
    }

    @Override
    default void setValue(Object value) {
        // intValue truncates non-integer numbers, so writing 2.9 stores 2.
        int newValue = ((Number) value).intValue();
        ((IntSnapshot) this).setIntValue(newValue);
    }
}
