// Stand-in for the payment SDK's link view model and configuration coordinator (not rebuilt).
package com.stripe.android.link
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.link.model.LinkAccount
import navigation.OptionsBuilder
object LinkActivityViewModel { @JvmStatic fun c(builder: OptionsBuilder?): Any = listOf(builder) }
object RealLinkConfigurationCoordinator {
    @JvmStatic fun b(component: LinkComponent?): Any = listOf(component)
    @JvmStatic fun a(account: LinkAccount?): Any = listOf(account)
}
