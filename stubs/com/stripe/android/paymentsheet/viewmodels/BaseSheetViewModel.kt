// Stand-in for the payment SDK's base sheet view model (not rebuilt).
package com.stripe.android.paymentsheet.viewmodels
class BaseSheetViewModel { companion object { @JvmStatic fun f(a: Boolean?, b: Boolean?): Any = listOf(a, b) } }
