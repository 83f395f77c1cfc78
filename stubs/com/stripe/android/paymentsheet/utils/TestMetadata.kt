// Stand-in for the payment SDK's test metadata helper (not rebuilt).
package com.stripe.android.paymentsheet.utils
fun a(a: String?, b: String?): Any = listOf(a, b)
