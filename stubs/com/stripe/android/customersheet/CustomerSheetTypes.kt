// Stand-in for the payment SDK's customer sheet types (not rebuilt).
package com.stripe.android.customersheet
class CustomerEphemeralKey
class CustomerSheetViewAction
