/*
 * A single-method contract that turns a value map into one resolved object.
 */
package app.dispatch;

public interface Resolver {
 Object resolve(ValueMap values);
}
