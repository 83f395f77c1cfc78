// Stand-in for the payment SDK's link step-up verification screen composable (not rebuilt).
package com.stripe.android.financialconnections.features.linkstepupverification
import app.dispatch.Composer
import app.dispatch.ComposerImpl
class LinkStepUpVerificationState
fun f(state: LinkStepUpVerificationState?, onA: Function1<*, *>?, onB: Function1<*, *>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("LinkStepUpVerificationScreen", state, onA, onB, changed, flags)
