// Stand-in for the payment SDK's financial-connections request executor (not rebuilt; no network).
package com.stripe.android.financialconnections.network
import app.request.ApiRequest
class FinancialConnectionsRequestExecutor {
    companion object {
        @JvmStatic fun a(s: String?): Any = listOf(s)
        @JvmStatic fun b(executor: FinancialConnectionsRequestExecutor?, request: ApiRequest?, s: String?): Any = listOf(executor, request, s)
    }
}
