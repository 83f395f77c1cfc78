// Stand-in for the payment SDK's confirmation mediator (not rebuilt; confirms nothing).
package com.stripe.android.paymentelement.confirmation
import android.os.Parcelable
class ConfirmationDefinition { class Parameters }
class ConfirmationMediator {
    companion object { @JvmStatic fun b(mediator: ConfirmationMediator?, onResult: Function1<*, *>?, result: Parcelable?): Any = false }
}
