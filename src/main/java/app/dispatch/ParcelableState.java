/*
 * Holds one value behind a StatePolicy: setValue consults the policy before replacing, the setter
 * from component2 goes through setValue, and writeToParcel stores the value followed by the policy
 * ordinal.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A mutable state whose policy decides when a new value is a change; it survives a Parcel. */
public final class ParcelableState implements ValueHolder, Parcelable {
    public static final Parcelable.Creator CREATOR = new ValueRestorer();
    public final StatePolicy policy;
    private Object value;

    public ParcelableState(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        // An equivalent value is not stored: with STRUCTURAL an equal copy keeps the old instance,
        // while NEVER_EQUAL always replaces.
        if (!policy.equivalent(this.value, value)) this.value = value;
    }

    @Override
    public Object component1() {
        return value;
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The value, then the policy code. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(value);
        // Reordering the StatePolicy constants changes this parcel code.
        parcel.writeInt(policy.ordinal());
    }
}
