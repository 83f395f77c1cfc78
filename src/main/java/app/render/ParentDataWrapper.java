/*
 * Parent-data modifier that exposes itself as the parent data, which LayoutMeasurePolicy detects
 * with instanceof ParentDataWrapper.
 */
package app.render;

import layout.ParentDataModifier;

public final class ParentDataWrapper implements ParentDataModifier {
    public final ParentInfo wrapped;

    public ParentDataWrapper(ParentInfo wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object getParentData() {
        return this;
    }
}
