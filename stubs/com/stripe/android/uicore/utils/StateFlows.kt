// Stand-in for the payment SDK's state flow helpers (not rebuilt).
package com.stripe.android.uicore.utils
import flow.ValueFlow
fun b(transform: Function2<*, *, *>?, a: ValueFlow?, b: ValueFlow?): Any = listOf(transform, a, b)
