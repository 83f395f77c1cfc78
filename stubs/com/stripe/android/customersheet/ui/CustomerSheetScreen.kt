// Stand-in for the payment SDK's customer sheet screen helpers (not rebuilt).
package com.stripe.android.customersheet.ui
import com.stripe.android.customersheet.CustomerSheetViewAction
fun c(action: CustomerSheetViewAction?): Any = listOf(action)
