// Stand-in for the payment SDK's link sign-up screen composable (not rebuilt).
package com.stripe.android.link.ui.signup
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.TextFieldController
class SignUpScreenState
fun e(phone: PhoneNumberController?, field: TextFieldController?, state: SignUpScreenState?, onA: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("SignUpScreen", phone, field, state, onA, changed, flags)
