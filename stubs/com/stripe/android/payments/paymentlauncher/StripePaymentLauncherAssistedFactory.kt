// Stand-in for the payment SDK's payment launcher factory type (not rebuilt).
package com.stripe.android.payments.paymentlauncher
class StripePaymentLauncherAssistedFactory
