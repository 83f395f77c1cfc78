/*
 * A long-backed state whose generic value, destructuring pair and parcel form all read or write
 * longValue.
 */
package app.dispatch

import android.os.Parcel
import android.os.Parcelable

/** A mutable state over one long; it survives a Parcel. */
class LongSnapshot(var longValue: Long) : ValueHolder, Parcelable {
    override fun getValue(): Any? = longValue

    override fun setValue(obj: Any?) {
        // Any Number is accepted and converted to long, truncating fractions; a non-Number throws
        // ClassCastException.
        longValue = (obj as Number).toLong()
    }

    override fun component1(): Any? = longValue

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(longValue)

    companion object {
        @JvmField
        val CREATOR = ParcelableStateCreator(2)
    }
}
