// Stand-in for the payment SDK's link verification dialog and view model (not rebuilt).
package com.stripe.android.link.ui.verification
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.link.model.LinkAccount
import sheets.ModalSheetState
class VerificationViewState
object VerificationViewModel {
    @JvmStatic fun d(state: VerificationViewState?): Any = listOf(state)
    @JvmStatic fun f(state: VerificationViewState?): Any = listOf(state)
    @JvmStatic fun b(state: VerificationViewState?): Any = listOf(state)
    @JvmStatic fun c(state: VerificationViewState?): Any = listOf(state)
    @JvmStatic fun g(state: VerificationViewState?): Any = listOf(state)
    @JvmStatic fun h(state: VerificationViewState?): Any = listOf(state)
    @JvmStatic fun e(state: VerificationViewState?): Any = listOf(state)
}
fun b(sheet: ModalSheetState?, account: LinkAccount?, onA: Function0<*>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("VerificationDialog", sheet, account, onA, onB, changed, flags)
