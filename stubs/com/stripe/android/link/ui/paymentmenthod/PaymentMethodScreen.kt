// Stand-in for the payment SDK's link payment method screen and view model (not rebuilt).
package com.stripe.android.link.ui.paymentmenthod
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import extras.ViewModelExtras
class PaymentMethodState
object PaymentMethodViewModel {
    @JvmStatic fun a(component: NativeLinkComponent?, account: LinkAccount?, onA: Function1<*, *>?, extras: ViewModelExtras?): Any = listOf(component, account, onA, extras)
}
fun a(state: PaymentMethodState?, onA: Function1<*, *>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("PaymentMethodScreen", state, onA, onB, changed, flags)
