// Stand-in for the payment SDK's CVC recollection types (not rebuilt).
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection
class CvcRecollectionData
class CvcRecollectionLauncher
