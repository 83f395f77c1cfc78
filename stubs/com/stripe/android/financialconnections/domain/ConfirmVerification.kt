// Stand-in for the payment SDK's verification confirmation type (not rebuilt).
package com.stripe.android.financialconnections.domain
class ConfirmVerification { class OTPError }
