// Stand-in for the payment SDK's account load error type (not rebuilt).
package com.stripe.android.financialconnections.exception
class AccountLoadError
