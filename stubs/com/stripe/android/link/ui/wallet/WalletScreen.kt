// Stand-in for the payment SDK's link wallet screen and view model (not rebuilt).
package com.stripe.android.link.ui.wallet
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.model.ConsumerPaymentDetails
class WalletUiState
class WalletViewModel { companion object { @JvmStatic fun b(state: WalletUiState?): Any = listOf(state) } }
fun t(state: WalletUiState?, onA: Function1<*, *>?, onB: Function1<*, *>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("WalletScreen", state, onA, onB, changed, flags)
fun v(vm: WalletViewModel?, onA: Function1<*, *>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("WalletScreen", vm, onA, onB, changed, flags)
fun f(state: WalletUiState?, onA: Function0<*>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("WalletScreen", state, onA, onB, changed, flags)
fun r(details: ConsumerPaymentDetails.PaymentDetails?): Any = listOf(details)
