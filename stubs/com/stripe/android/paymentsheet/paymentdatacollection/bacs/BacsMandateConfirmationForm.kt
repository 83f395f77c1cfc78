// Stand-in for the payment SDK's BACS mandate confirmation form composables (not rebuilt).
package com.stripe.android.paymentsheet.paymentdatacollection.bacs
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import ui.Modifier
class BacsMandateConfirmationViewState
fun i(a: String?, b: String?, d: String?, e: String?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("BacsMandateConfirmationForm", a, b, d, e, changed, flags)
fun c(state: BacsMandateConfirmationViewState?, onA: Function1<*, *>?, modifier: Modifier?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("BacsMandateConfirmationForm", state, onA, modifier, changed, defaults, flags)
