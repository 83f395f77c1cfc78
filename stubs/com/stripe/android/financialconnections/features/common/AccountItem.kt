// Stand-in for the payment SDK's financial-connections common helpers (not rebuilt).
package com.stripe.android.financialconnections.features.common
import android.view.View
import app.auth.PartnerAuthState
import app.verification.VerificationState
import com.stripe.android.financialconnections.domain.ConfirmVerification
import com.stripe.android.financialconnections.model.OauthPrepane
import com.stripe.android.financialconnections.model.PartnerAccount
import ui.ContentScope
fun c(view: View?, onClick: Function1<*, *>?, account: PartnerAccount?): Any = listOf(view, onClick, account)
fun a(state: VerificationState?, error: ConfirmVerification.OTPError?, code: String?): Any = listOf(state, error, code)
fun e(content: Function2<Any?, Any?, Unit>?, a: String?, b: String?, scope: ContentScope?): Any = listOf(content, a, b, scope)
fun q(prepane: OauthPrepane?, onClick: Function1<*, *>?, state: PartnerAuthState?): Any = listOf(prepane, onClick, state)
