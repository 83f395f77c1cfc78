// Stand-in for the payment SDK's generic screen composables (not rebuilt).
package com.stripe.android.financialconnections.features.generic
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton
import ui.Modifier
import unnamed.ButtonState
import unnamed.ScreenPayload
import unnamed.ScreenSection
class GenericScreenState
fun c(onClick: Function0<*>?, type: FinancialConnectionsButton.Type?, state: ButtonState?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("GenericScreen", onClick, type, state, changed, flags)
fun d(state: GenericScreenState?, onA: Function0<*>?, onB: Function0<*>?, onC: Function1<*, *>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("GenericScreen", state, onA, onB, onC, changed, flags)
fun b(payload: ScreenPayload?, onClick: Function1<*, *>?, modifier: Modifier?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("GenericScreen", payload, onClick, modifier, changed, defaults, flags)
fun a(section: ScreenSection?, modifier: Modifier?, onClick: Function1<*, *>?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("GenericScreen", section, modifier, onClick, changed, defaults, flags)
