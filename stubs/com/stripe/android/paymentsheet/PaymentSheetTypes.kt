// Stand-in for the payment SDK's payment sheet types and saved payment method mutator (not rebuilt).
package com.stripe.android.paymentsheet
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.state.CustomerState
class CustomerStateHolder
class DisplayableSavedPaymentMethod
class PaymentSheet { class CustomerConfiguration }
object SavedPaymentMethodMutator {
    @JvmStatic fun d(state: CustomerState?, metadata: PaymentMethodMetadata?): Any = listOf(state, metadata)
    @JvmStatic fun a(methods: List<*>?, flag: Boolean): Any = listOf(methods, flag)
}
