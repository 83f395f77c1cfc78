// Stand-in for the payment SDK's BACS mandate button composable (not rebuilt).
package com.stripe.android.paymentsheet.paymentdatacollection.bacs
import app.dispatch.Composer
import app.dispatch.ComposerImpl
class BacsMandateButtonType
fun a(type: BacsMandateButtonType?, label: String?, onClick: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("BacsMandateButton", type, label, onClick, changed, flags)
