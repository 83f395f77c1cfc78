// Stand-in for the payment SDK's customer session data source module (not rebuilt).
package com.stripe.android.customersheet.data.injection
import android.content.Context
import kotlin.coroutines.CoroutineContext
class CustomerSessionDataSourceModule {
    companion object { fun a(ctx: Context?, cc: CoroutineContext?, id: String?): Any = listOf(ctx, cc, id) }
}
