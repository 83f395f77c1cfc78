// Stand-in for the payment SDK's saved payment method tab layout composable (not rebuilt).
package com.stripe.android.paymentsheet.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import sheets.ModalSheetState
fun g(interactor: SelectSavedPaymentMethodsInteractor?, cvc: PaymentSheetScreen.SelectSavedPaymentMethods.CvcRecollectionState?, sheet: ModalSheetState?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("SavedPaymentMethodTabLayout", interactor, cvc, sheet, changed, flags)
