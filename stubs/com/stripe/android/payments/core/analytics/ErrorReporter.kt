// Stand-in for the payment SDK's error reporter type (not rebuilt).
package com.stripe.android.payments.core.analytics
class ErrorReporter
