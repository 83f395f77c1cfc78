// Stand-in for the payment SDK's saved payment method tab composable (not rebuilt).
package com.stripe.android.paymentsheet.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import ui.Modifier
fun a(label: String?, onClick: Function0<*>?, modifier: Modifier?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("SavedPaymentMethodTab", label, onClick, modifier, changed, defaults, flags)
