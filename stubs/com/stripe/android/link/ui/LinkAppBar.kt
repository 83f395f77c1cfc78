// Stand-in for the payment SDK's link app bar composable and helper (not rebuilt).
package com.stripe.android.link.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import app.dispatch.Handle
import app.route.FullScreenRoute
import app.tasks.AppBarConfig
class LinkAppBarState
fun f(state: LinkAppBarState?, onA: Function0<*>?, onB: Function1<*, *>?, onC: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("LinkAppBar", state, onA, onB, onC, changed, flags)
fun b(config: AppBarConfig?, route: FullScreenRoute?, handle: Handle?): Any = listOf(config, route, handle)
