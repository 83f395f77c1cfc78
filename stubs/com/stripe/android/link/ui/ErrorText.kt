// Stand-in for the payment SDK's link error text composable (not rebuilt).
package com.stripe.android.link.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import ui.Modifier
class ErrorTextStyle
fun a(text: String?, modifier: Modifier?, style: ErrorTextStyle?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("ErrorText", text, modifier, style, changed, defaults, flags)
