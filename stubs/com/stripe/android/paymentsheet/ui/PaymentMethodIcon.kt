// Stand-in for the payment SDK's payment method icon composable (not rebuilt).
package com.stripe.android.paymentsheet.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import graphics.TintFilter
import ui.Alignment
import ui.Modifier
fun a(changed: Int, tint: TintFilter?, alignment: Alignment?, modifier: Modifier?, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("PaymentMethodIcon", changed, tint, alignment, modifier, defaults, flags)
