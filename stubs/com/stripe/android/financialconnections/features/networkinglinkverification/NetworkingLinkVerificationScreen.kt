// Stand-in for the payment SDK's networking link verification screen composable (not rebuilt).
package com.stripe.android.financialconnections.features.networkinglinkverification
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.presentation.Async
class NetworkingLinkVerificationState { class Payload }
fun d(async: Async?, payload: NetworkingLinkVerificationState.Payload?, onA: Function1<*, *>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("NetworkingLinkVerificationScreen", async, payload, onA, changed, flags)
