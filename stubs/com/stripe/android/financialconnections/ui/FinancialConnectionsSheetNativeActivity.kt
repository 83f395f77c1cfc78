// Stand-in for the payment SDK's financial-connections native activity and text resource (not rebuilt).
package com.stripe.android.financialconnections.ui
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.utils.KeyboardController
import navigator.ConnectionsNavigator
import navstate.ConnectionsNavState
class TextResource
/**
 * A plain class here, while the SDK's version is an Android activity.
 */
class FinancialConnectionsSheetNativeActivity {
    companion object {
        @JvmStatic fun i(activity: FinancialConnectionsSheetNativeActivity?, navigator: ConnectionsNavigator?, navState: ConnectionsNavState?, keyboard: KeyboardController?, changed: Int, c: Composer?, flags: Int): Any =
            (c as ComposerImpl).emit("FinancialConnectionsSheetNativeActivity", activity, navigator, navState, keyboard, changed, flags)
    }
}
