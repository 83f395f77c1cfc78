// Stand-in for the payment SDK's payment sheet screen types (not rebuilt).
package com.stripe.android.paymentsheet.navigation
class PaymentSheetScreen { class SelectSavedPaymentMethods { class CvcRecollectionState } }
