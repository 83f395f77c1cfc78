// Stand-in for the payment SDK's Google Pay launchers (not rebuilt; never ready, never pays).
package com.stripe.android.googlepaylauncher
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
/**
 * Empty here; the SDK's GooglePayEnvironment is an enum of Production and Test.
 */
class GooglePayEnvironment
object GooglePayLauncher {
    class Config
    @JvmStatic fun b(activity: ComponentActivity?, config: Config?, env: GooglePayEnvironment?): Any = false
    @JvmStatic fun c(fragment: Fragment?, config: Config?, env: GooglePayEnvironment?): Any = false
}
object GooglePayPaymentMethodLauncher {
    class Config
    @JvmStatic fun a(context: Context?, config: Config?, env: GooglePayEnvironment?): Any = false
}
fun a(context: Context?, config: GooglePayLauncher.Config?, env: GooglePayEnvironment?): Any = false
