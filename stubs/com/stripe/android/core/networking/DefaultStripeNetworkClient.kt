// Stand-in for the payment SDK's network client (not rebuilt; no network).
package com.stripe.android.core.networking
import java.io.File
class StripeRequest
class DefaultStripeNetworkClient {
    companion object { @JvmStatic fun a(client: DefaultStripeNetworkClient?, req: StripeRequest?, file: File?): Any = listOf(client, req, file) }
}
