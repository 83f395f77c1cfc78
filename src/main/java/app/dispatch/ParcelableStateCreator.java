/*
 * Recreates number-holding snapshots from a parcel: kind 0 reads a float, kind 1 an int, and any
 * other kind a long. newArray uses the same kind, so array types match the objects created.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // Only one primitive is read, so the parcel must hold exactly that primitive at
                // this position, or later reads fall out of step.
                return new FloatSnapshot(parcel.readFloat());
            case 1:
                return new IntSnapshot(parcel.readInt());
            default:
                return new LongSnapshot(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new FloatSnapshot[size];
            case 1:
                return new IntSnapshot[size];
            default:
                return new LongSnapshot[size];
        }
    }
}
