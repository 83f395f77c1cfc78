// Stand-in for the payment SDK's payment method metadata type (not rebuilt).
package com.stripe.android.lpmfoundations.paymentmethod
class PaymentMethodMetadata
