// Stand-in for the payment SDK's async state type (not rebuilt).
package com.stripe.android.financialconnections.presentation
class Async
