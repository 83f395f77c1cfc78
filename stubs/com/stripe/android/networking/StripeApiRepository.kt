// Stand-in for the payment SDK's API repository (not rebuilt; no network, confirms nothing).
package com.stripe.android.networking
import com.stripe.android.model.*
class PaymentAnalyticsEvent
/**
 * Takes no constructor arguments here; the SDK's repository is built from a context and
 * publishable key provider and calls the API.
 */
class StripeApiRepository {
    companion object {
        @JvmStatic fun D(r: Result<*>?): Any = listOf(r)
        @JvmStatic fun G(r: Result<*>?): Any = listOf(r)
        @JvmStatic fun N(r: Result<*>?): Any = listOf(r)
        @JvmStatic fun p(r: Result<*>?): Any = listOf(r)
        @JvmStatic fun r(r: Result<*>?): Any = listOf(r)
        @JvmStatic fun z(r: Result<*>?): Any = listOf(r)
        @JvmStatic fun y(repo: StripeApiRepository?, params: PaymentMethodCreateParams?, r: Result<*>?): Any = listOf(repo, params, r)
        @JvmStatic fun M(repo: StripeApiRepository?, params: PaymentMethodUpdateParams?, r: Result<*>?): Any = listOf(repo, params, r)
        @JvmStatic fun I(repo: StripeApiRepository?, params: SourceParams?, r: Result<*>?): Any = listOf(repo, params, r)
        @JvmStatic fun j(params: ConfirmPaymentIntentParams?, repo: StripeApiRepository?, r: Result<*>?): Any = false
        @JvmStatic fun B(repo: StripeApiRepository?, params: ConfirmSetupIntentParams?, r: Result<*>?): Any = false
        @JvmStatic fun J(repo: StripeApiRepository?, params: TokenParams?, r: Result<*>?): Any = listOf(repo, params, r)
        @JvmStatic fun s(event: PaymentAnalyticsEvent?, repo: StripeApiRepository?, r: Result<*>?): Any = listOf(event, repo, r)
    }
}
