// Stand-in for the payment SDK's networking link login warmup screen composable (not rebuilt).
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup
import app.dispatch.Composer
import app.dispatch.ComposerImpl
class NetworkingLinkLoginWarmupState
fun h(state: NetworkingLinkLoginWarmupState?, onA: Function0<*>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("NetworkingLinkLoginWarmupScreen", state, onA, onB, changed, flags)
