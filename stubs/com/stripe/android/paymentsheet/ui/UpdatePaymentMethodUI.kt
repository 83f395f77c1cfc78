// Stand-in for the payment SDK's update-payment-method composables (not rebuilt).
package com.stripe.android.paymentsheet.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.model.PaymentMethod
fun o(a: String?, b: String?, sepa: PaymentMethod.SepaDebit?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("UpdatePaymentMethod", a, b, sepa, changed, flags)
fun r(a: String?, b: String?, bank: PaymentMethod.USBankAccount?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("UpdatePaymentMethod", a, b, bank, changed, flags)
