package app.dispatch

import android.os.Parcel
import android.os.Parcelable

/** A mutable state over one int; it survives a Parcel. */
class IntSnapshot(var intValue: Int) : DelegatingValue, Parcelable {
    override fun component1(): Any? = intValue

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(intValue)

    companion object {
        @JvmField
        val CREATOR = ParcelableStateCreator(1)
    }
}
