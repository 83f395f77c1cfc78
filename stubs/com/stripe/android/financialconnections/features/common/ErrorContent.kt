// Stand-in for the payment SDK's error content composable (not rebuilt).
package com.stripe.android.financialconnections.features.common
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.exception.AccountLoadError
fun b(error: AccountLoadError?, onA: Function0<*>?, onB: Function0<*>?, onC: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("ErrorContent", error, onA, onB, onC, changed, flags)
