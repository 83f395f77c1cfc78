// Stand-in for the payment SDK's Google Pay launcher module (not rebuilt).
package com.stripe.android.googlepaylauncher.injection
import android.content.Context
import com.stripe.android.core.Logger
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.payments.core.analytics.ErrorReporter
object GooglePayLauncherModule {
    @JvmStatic fun a(context: Context?, reporter: ErrorReporter?, logger: Logger?, env: GooglePayEnvironment?): Any = listOf(context, reporter, logger, env)
}
