// Stand-in for the payment SDK's manage screen helper (not rebuilt).
package com.stripe.android.paymentsheet.verticalmode
import app.dispatch.StateSource
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
fun d(source: StateSource?, interactor: ManageScreenInteractor?, method: DisplayableSavedPaymentMethod?): Any = listOf(source, interactor, method)
