// Stand-in for the payment SDK's link payment details composables (not rebuilt).
package com.stripe.android.link.ui.wallet
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.model.ConsumerPaymentDetails
import layout.LayoutScope
import ui.Modifier
fun d(scope: LayoutScope?, modifier: Modifier?, details: ConsumerPaymentDetails.PaymentDetails?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("PaymentDetails", scope, modifier, details, changed, defaults, flags)
fun c(scope: LayoutScope?, modifier: Modifier?, account: ConsumerPaymentDetails.BankAccount?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("PaymentDetails", scope, modifier, account, changed, defaults, flags)
