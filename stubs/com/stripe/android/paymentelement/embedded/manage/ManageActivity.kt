// Stand-in for the payment SDK's embedded manage activity (not rebuilt).
package com.stripe.android.paymentelement.embedded.manage
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import app.action.ManageAction
import app.dispatch.ValueHolder
import app.manage.ManageController
class ManageNavigator { class Screen }
class ManageActivity {
    companion object {
        @JvmStatic fun h(activity: ManageActivity?, navigator: ManageNavigator?, screen: ManageNavigator.Screen?, changed: Int, c: Composer?, flags: Int): Any =
            (c as ComposerImpl).emit("ManageActivity", activity, navigator, screen, changed, flags)
        @JvmStatic fun m(controller: ManageController?, holder: ValueHolder?, action: ManageAction?): Any = listOf(controller, holder, action)
    }
}
