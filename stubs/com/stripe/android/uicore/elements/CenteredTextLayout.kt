// Stand-in for the payment SDK's centered text layout composable and field types (not rebuilt).
package com.stripe.android.uicore.elements
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import ui.Modifier
class PhoneNumberController
class TextFieldController
class TextFieldState
fun a(a: Function2<*, *, *>?, b: Function2<*, *, *>?, modifier: Modifier?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("CenteredTextLayout", a, b, modifier, changed, defaults, flags)
