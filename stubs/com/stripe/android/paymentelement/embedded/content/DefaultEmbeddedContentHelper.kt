// Stand-in for the payment SDK's embedded content helper and view model module (not rebuilt).
package com.stripe.android.paymentelement.embedded.content
import android.content.Context
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.PaymentSheet
import kotlin.coroutines.CoroutineContext
class DefaultEmbeddedContentHelper {
    companion object {
        @JvmStatic fun c(a: Boolean?, b: Boolean?): Any = listOf(a, b)
        @JvmStatic fun f(helper: DefaultEmbeddedContentHelper?, metadata: PaymentMethodMetadata?, s: String?): Any = listOf(helper, metadata, s)
    }
}
class EmbeddedPaymentElementViewModelModule {
    companion object { fun b(ctx: Context?, cc: CoroutineContext?, config: PaymentSheet.CustomerConfiguration?): Any = listOf(ctx, cc, config) }
}
