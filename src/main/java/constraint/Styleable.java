package constraint;

import com.antigravity.schemeapp.scheme_app.R;

public final class Styleable {
    /** The attributes of a state: its id and the layout whose constraints it takes. */
    public static final int[] stateVariant = {android.R.attr.id, R.attr.constraints};
}
