// Stand-in for the payment SDK's logger type (not rebuilt).
package com.stripe.android.core
class Logger
