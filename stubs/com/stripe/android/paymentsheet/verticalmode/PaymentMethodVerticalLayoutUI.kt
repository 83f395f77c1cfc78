// Stand-in for the payment SDK's vertical payment method layout composable (not rebuilt).
package com.stripe.android.paymentsheet.verticalmode
import app.dispatch.Composer
import app.dispatch.ComposerImpl
fun i(action: PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction?, onA: Function0<*>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("PaymentMethodVerticalLayout", action, onA, onB, changed, flags)
