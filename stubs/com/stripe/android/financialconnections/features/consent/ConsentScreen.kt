// Stand-in for the payment SDK's consent screen composables (not rebuilt).
package com.stripe.android.financialconnections.features.consent
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.model.ConsentPane
import com.stripe.android.financialconnections.presentation.Async
class ConsentState { class Payload }
fun h(payload: ConsentState.Payload?, async: Async?, onClick: Function1<*, *>?, onA: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("ConsentScreen", payload, async, onClick, onA, changed, flags)
fun i(state: ConsentState?, onA: Function0<*>?, onB: Function1<*, *>?, onC: Function1<*, *>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("ConsentScreen", state, onA, onB, onC, changed, flags)
fun g(async: Async?, pane: ConsentPane?, onClick: Function1<*, *>?, onA: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("ConsentScreen", async, pane, onClick, onA, changed, flags)
