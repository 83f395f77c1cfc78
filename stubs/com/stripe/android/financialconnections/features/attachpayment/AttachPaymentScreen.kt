// Stand-in for the payment SDK's attach-payment screen composable (not rebuilt).
package com.stripe.android.financialconnections.features.attachpayment
import app.dispatch.Composer
import app.dispatch.ComposerImpl
fun f(error: Throwable?, onA: Function0<*>?, onB: Function0<*>?, onC: Function1<*, *>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("AttachPaymentScreen", error, onA, onB, onC, changed, flags)
