// Stand-in for the payment SDK's model types (not rebuilt).
package com.stripe.android.model
/**
 * An empty class here; the SDK's CardBrand is an enum.
 */
class CardBrand
class ConfirmPaymentIntentParams
class ConfirmSetupIntentParams
class ConsumerPaymentDetails { class PaymentDetails; class BankAccount }
object KlarnaSourceParams { class CustomPaymentMethods; @JvmStatic fun a(methods: CustomPaymentMethods?): Any = listOf(methods) }
class PaymentMethod { class SepaDebit; class USBankAccount }
class PaymentMethodCreateParams
class PaymentMethodUpdateParams
class SourceParams
class TokenParams
