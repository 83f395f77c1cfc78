package layout;

/** A modifier element that gives its node data for the parent's measure policy. */
public interface ParentDataModifier {
    Object getParentData();
}
