// Stand-in for the payment SDK's customer adapter module (not rebuilt).
package com.stripe.android.customersheet.injection
import android.content.Context
import com.stripe.android.customersheet.CustomerEphemeralKey
import kotlin.coroutines.CoroutineContext
class StripeCustomerAdapterModule {
    companion object { fun a(ctx: Context?, cc: CoroutineContext?, key: CustomerEphemeralKey?): Any = listOf(ctx, cc, key) }
}
