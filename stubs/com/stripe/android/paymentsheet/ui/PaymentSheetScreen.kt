// Stand-in for the payment SDK's payment sheet screen composable (not rebuilt).
package com.stripe.android.paymentsheet.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import sheetstate.PaymentSheetState
fun f(vm: BaseSheetViewModel?, state: PaymentSheetState?, content: Function2<*, *, *>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("PaymentSheetScreen", vm, state, content, changed, flags)
