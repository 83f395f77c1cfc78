// Stand-in for the payment SDK's card brand dropdown helper (not rebuilt).
package com.stripe.android.paymentsheet.ui
import app.dispatch.ValueHolder
fun e(onA: Function0<*>?, onB: Function0<*>?, holder: ValueHolder?): Any = listOf(onA, onB, holder)
