// Stand-in for the payment SDK's link injection types and integrity module (not rebuilt).
package com.stripe.android.link.injection
class LinkComponent
class NativeLinkComponent
fun a(s: String?, error: Throwable?): Any = listOf(s, error)
