package app.dispatch;

import kotlin.jvm.functions.Function2;

/**
 * A scope that can be composed again: block, given the composer, re-runs the restart group that
 * owns the scope.
 */
public abstract class UpdateScope {
    public Function2 block;
    final Object group;

    protected UpdateScope(Object group) {
        this.group = group;
    }
}
