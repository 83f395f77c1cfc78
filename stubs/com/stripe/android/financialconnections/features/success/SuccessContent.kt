// Stand-in for the payment SDK's success content composables (not rebuilt).
package com.stripe.android.financialconnections.features.success
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.presentation.Async
import com.stripe.android.financialconnections.ui.TextResource
import ui.Modifier
fun k(a: Async?, b: Async?, onA: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("SuccessContent", a, b, onA, changed, flags)
fun q(title: TextResource?, body: TextResource?, modifier: Modifier?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("SuccessContent", title, body, modifier, changed, defaults, flags)
