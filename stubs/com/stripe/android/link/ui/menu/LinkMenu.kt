// Stand-in for the payment SDK's link menu composable (not rebuilt).
package com.stripe.android.link.ui.menu
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import ui.Modifier
fun a(modifier: Modifier?, items: List<*>?, onClick: Function1<*, *>?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("LinkMenu", modifier, items, onClick, changed, defaults, flags)
