// Stand-in for the payment SDK's polling screen composable (not rebuilt).
package com.stripe.android.paymentsheet.paymentdatacollection.polling
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import ui.Modifier
class PollingUiState
fun g(state: PollingUiState?, onA: Function0<*>?, modifier: Modifier?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("PollingScreen", state, onA, modifier, changed, defaults, flags)
