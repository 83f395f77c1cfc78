// Stand-in for the payment SDK's CVC recollection confirmation definition (not rebuilt; confirms nothing).
package com.stripe.android.paymentelement.confirmation.cvc
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher
object CvcRecollectionConfirmationDefinition {
    @JvmStatic fun a(launcher: CvcRecollectionLauncher?, params: ConfirmationDefinition.Parameters?, data: CvcRecollectionData?): Any = false
}
