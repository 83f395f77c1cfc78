// Stand-in for the payment SDK's partner auth view model (not rebuilt).
package com.stripe.android.financialconnections.features.partnerauth
import app.viewmodel.PartnerAuthUi
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent
class PartnerAuthViewModel {
    class Args
    companion object { fun a(component: FinancialConnectionsSheetNativeComponent?, args: Args?, ui: PartnerAuthUi?): Any = listOf(component, args, ui) }
}
