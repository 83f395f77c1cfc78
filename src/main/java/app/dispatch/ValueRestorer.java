/*
 * Rebuilds a ParcelableState from a parcel by reading its value and then an int code that picks
 * the equality policy. Both createFromParcel forms go through restore. When no loader is given,
 * restore falls back to this class's own class loader.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import text.Strings;

public final class ValueRestorer implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return restore(in, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return restore(in, loader);
    }

    public static ParcelableState restore(Parcel parcel, ClassLoader loader) {
        ClassLoader classLoader = loader;
        if (classLoader == null) {
            classLoader = ValueRestorer.class.getClassLoader();
        }
        Object value = parcel.readValue(classLoader);
        // The value is read before the code, so whatever wrote the parcel must have put them in
        // that order.
        int policyCode = parcel.readInt();
        StatePolicy policy;
        // Codes 0, 1 and 2 select the never-equal, structural and referential policies; for
        // example, code 1 gives STRUCTURAL.
        switch (policyCode) {
            case 0:
                ComposeUtils.neverEqualPolicy();
                policy = StatePolicy.NEVER_EQUAL;
                break;
            case 1:
                ComposeUtils.structuralEqualityPolicy();
                policy = StatePolicy.STRUCTURAL;
                break;
            case 2:
                ComposeUtils.referentialEqualityPolicy();
                policy = StatePolicy.REFERENTIAL;
                break;
            default:
                // Any other code, such as 3 or -1, ends the restore with an IllegalStateException
                // whose message includes that code.
                throw new IllegalStateException(Strings.enclose(policyCode, "Unsupported MutableState policy ", " was restored"));
        }
        return new ParcelableState(value, policy);
    }
}
