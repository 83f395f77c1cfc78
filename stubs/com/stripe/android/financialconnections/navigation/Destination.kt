// Stand-in for the payment SDK's financial-connections navigation destinations (not rebuilt).
package com.stripe.android.financialconnections.navigation
import navigation.ArgumentBuilder
object Destination {
    @JvmStatic fun a(builder: ArgumentBuilder?): Any = listOf(builder)
    object NetworkingLinkLoginWarmup { @JvmStatic fun e(builder: ArgumentBuilder?): Any = listOf(builder) }
}
