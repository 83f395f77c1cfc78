package binding;

/** The binding a view carries under R.id.binding_reference. */
public class BindingRoot {
}
