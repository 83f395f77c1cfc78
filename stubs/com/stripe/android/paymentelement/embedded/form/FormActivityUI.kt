// Stand-in for the payment SDK's embedded form activity composable (not rebuilt).
package com.stripe.android.paymentelement.embedded.form
import app.dispatch.Composer
import app.dispatch.ComposerImpl
class FormActivityStateHelper { class State }
fun b(state: FormActivityStateHelper.State?, onA: Function0<*>?, onB: Function0<*>?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("FormActivity", state, onA, onB, changed, defaults, flags)
