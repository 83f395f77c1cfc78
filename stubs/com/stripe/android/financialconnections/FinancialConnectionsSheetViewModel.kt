// Stand-in for the payment SDK's financial-connections sheet view model (not rebuilt).
package com.stripe.android.financialconnections
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
class FinancialConnectionsSheetState
object FinancialConnectionsSheetViewModel {
    @JvmStatic fun f(manifest: FinancialConnectionsSessionManifest?, sync: SynchronizeSessionResponse?, state: FinancialConnectionsSheetState?): Any = listOf(manifest, sync, state)
    @JvmStatic fun l(manifest: FinancialConnectionsSessionManifest?, url: String?, state: FinancialConnectionsSheetState?): Any = listOf(manifest, url, state)
    @JvmStatic fun m(result: FinancialConnectionsSheetActivityResult?, code: Int?, state: FinancialConnectionsSheetState?): Any = listOf(result, code, state)
}
