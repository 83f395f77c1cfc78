// Stand-in for the payment SDK's consent logo header helper (not rebuilt).
package com.stripe.android.financialconnections.features.consent.ui
import app.consent.ConsentContent
import app.dispatch.ConsentLogoHeaderParams
import app.header.ConsentState
fun a(params: ConsentLogoHeaderParams?, content: ConsentContent?, state: ConsentState?): Any = listOf(params, content, state)
