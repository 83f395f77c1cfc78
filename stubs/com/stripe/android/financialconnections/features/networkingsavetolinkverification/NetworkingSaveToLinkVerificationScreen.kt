// Stand-in for the payment SDK's networking save-to-link verification screen composables (not rebuilt).
package com.stripe.android.financialconnections.features.networkingsavetolinkverification
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.presentation.Async
class NetworkingSaveToLinkVerificationState { class Payload }
fun i(state: NetworkingSaveToLinkVerificationState?, onA: Function0<*>?, onB: Function1<*, *>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("NetworkingSaveToLinkVerificationScreen", state, onA, onB, changed, flags)
fun a(async: Async?, payload: NetworkingSaveToLinkVerificationState.Payload?, onA: Function1<*, *>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("NetworkingSaveToLinkVerificationScreen", async, payload, onA, onB, changed, flags)
