// Stand-in for the payment SDK's customer state type (not rebuilt).
package com.stripe.android.paymentsheet.state
class CustomerState
