// Stand-in for the payment SDK's intent confirmation module (not rebuilt).
package com.stripe.android.paymentelement.confirmation.intent
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory
import providers.ValueProvider
import results.ResultCaller
object IntentConfirmationModule {
    @JvmStatic fun a(factory: StripePaymentLauncherAssistedFactory?, code: Int?, provider: ValueProvider?, caller: ResultCaller?): Any = listOf(factory, code, provider, caller)
}
