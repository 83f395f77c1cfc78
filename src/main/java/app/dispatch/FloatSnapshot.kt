/*
 * A float-backed state whose generic value, destructuring pair and parcel form all read or write
 * floatValue.
 */
package app.dispatch

import android.os.Parcel
import android.os.Parcelable

/** A mutable state over one float; it survives a Parcel. */
class FloatSnapshot(var floatValue: Float) : ValueHolder, Parcelable {
    override fun getValue(): Any? = floatValue

    override fun setValue(obj: Any?) {
        // Any Number is accepted and narrowed to float; a non-Number throws ClassCastException.
        floatValue = (obj as Number).toFloat()
    }

    override fun component1(): Any? = floatValue

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeFloat(floatValue)

    companion object {
        @JvmField
        val CREATOR = ParcelableStateCreator(0)
    }
}
