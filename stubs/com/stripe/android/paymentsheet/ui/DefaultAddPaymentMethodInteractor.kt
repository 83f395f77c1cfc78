// Stand-in for the payment SDK's add-payment-method interactor (not rebuilt).
package com.stripe.android.paymentsheet.ui
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
class SelectSavedPaymentMethodsInteractor
object DefaultAddPaymentMethodInteractor {
    @JvmStatic fun a(vm: BaseSheetViewModel?, metadata: PaymentMethodMetadata?, bank: BankFormInteractor?, s: String?): Any = listOf(vm, metadata, bank, s)
}
