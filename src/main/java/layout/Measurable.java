package layout;

import layoutnodes.LayoutStateNode;

/** A child that can be measured; the measured node is then placed. */
public interface Measurable {
    Object getParentData();

    LayoutStateNode measure(long constraints);
}
