// Stand-in for the payment SDK's link account type (not rebuilt).
package com.stripe.android.link.model
class LinkAccount
