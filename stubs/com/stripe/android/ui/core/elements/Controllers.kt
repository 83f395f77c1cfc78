// Stand-in for the payment SDK's form element controllers (not rebuilt).
package com.stripe.android.ui.core.elements
import com.stripe.android.model.CardBrand
import com.stripe.android.uicore.elements.TextFieldState
class FormItemSpec
object CvcController {
    @JvmStatic fun c(state: TextFieldState?, flag: Boolean?): Any = listOf(state, flag)
    @JvmStatic fun e(state: TextFieldState?, flag: Boolean): Any = listOf(state, flag)
    @JvmStatic fun b(s: String?, flag: Boolean): Any = listOf(s, flag)
}
object DefaultCardNumberController {
    @JvmStatic fun i(state: TextFieldState?, flag: Boolean?): Any = listOf(state, flag)
    @JvmStatic fun j(state: TextFieldState?, flag: Boolean): Any = listOf(state, flag)
    @JvmStatic fun n(s: String?, flag: Boolean): Any = listOf(s, flag)
    @JvmStatic fun c(brands: List<*>?, brand: CardBrand?): Any = listOf(brands, brand)
}
object SaveForFutureUseController { @JvmStatic fun a(s: String?, flag: Boolean): Any = listOf(s, flag) }
object SetAsDefaultPaymentMethodController {
    @JvmStatic fun a(a: Boolean?, b: Boolean?): Any = listOf(a, b)
    @JvmStatic fun b(s: String?, flag: Boolean): Any = listOf(s, flag)
}
