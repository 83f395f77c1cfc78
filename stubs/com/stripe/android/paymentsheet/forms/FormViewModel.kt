// Stand-in for the payment SDK's form view model and placeholder helper (not rebuilt).
package com.stripe.android.paymentsheet.forms
import com.stripe.android.ui.core.elements.FormItemSpec
object FormViewModel {
    @JvmStatic fun b(a: Set<*>?, b: Set<*>?): Any = listOf(a, b)
    @JvmStatic fun c(a: Set<*>?, b: List<*>?): Any = listOf(a, b)
}
object PlaceholderHelper { @JvmStatic fun b(a: FormItemSpec?, b: FormItemSpec?): Any = listOf(a, b) }
