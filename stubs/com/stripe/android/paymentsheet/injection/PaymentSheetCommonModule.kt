// Stand-in for the payment SDK's payment sheet common module (not rebuilt).
package com.stripe.android.paymentsheet.injection
import android.content.Context
import com.stripe.android.paymentsheet.PaymentSheet
import kotlin.coroutines.CoroutineContext
class PaymentSheetCommonModule {
    companion object { fun d(ctx: Context?, cc: CoroutineContext?, config: PaymentSheet.CustomerConfiguration?): Any = listOf(ctx, cc, config) }
}
