// Stand-in for the payment SDK's vertical-mode interactor types (not rebuilt).
package com.stripe.android.paymentsheet.verticalmode
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
class BankFormInteractor
class ManageScreenInteractor
class PaymentMethodVerticalLayoutInteractor { class SavedPaymentMethodAction }
class DefaultPaymentMethodVerticalLayoutInteractor {
    companion object { fun a(vm: BaseSheetViewModel?, metadata: PaymentMethodMetadata?, holder: CustomerStateHolder?): Any = listOf(vm, metadata, holder) }
}
