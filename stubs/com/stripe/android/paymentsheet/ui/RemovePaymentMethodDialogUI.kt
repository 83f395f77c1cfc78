// Stand-in for the payment SDK's remove-payment-method dialog composable (not rebuilt).
package com.stripe.android.paymentsheet.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
fun a(method: DisplayableSavedPaymentMethod?, onA: Function0<*>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("RemovePaymentMethodDialog", method, onA, onB, changed, flags)
