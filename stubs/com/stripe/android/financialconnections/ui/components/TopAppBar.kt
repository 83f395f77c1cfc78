// Stand-in for the payment SDK's top app bar composables and button type (not rebuilt).
package com.stripe.android.financialconnections.ui.components
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import appbar.AppBarConfig
import bottomsheet.BottomSheetState
import com.stripe.android.financialconnections.utils.KeyboardController
class FinancialConnectionsButton { class Type }
fun l(config: AppBarConfig?, keyboard: KeyboardController?, sheet: BottomSheetState?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("TopAppBar", config, keyboard, sheet, changed, flags)
fun i(config: AppBarConfig?, keyboard: KeyboardController?, onA: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("TopAppBar", config, keyboard, onA, changed, flags)
