// Stand-in for the payment SDK's link content composables (not rebuilt).
package com.stripe.android.link.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.link.model.LinkAccount
fun c(onA: Function1<*, *>?, onB: Function1<*, *>?, onC: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("LinkContent", onA, onB, onC, changed, flags)
fun g(account: LinkAccount?, onA: Function1<*, *>?, onB: Function0<*>?, onC: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("LinkContent", account, onA, onB, onC, changed, flags)
