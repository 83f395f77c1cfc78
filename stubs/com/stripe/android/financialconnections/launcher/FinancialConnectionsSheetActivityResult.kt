// Stand-in for the payment SDK's financial-connections activity result type (not rebuilt).
package com.stripe.android.financialconnections.launcher
class FinancialConnectionsSheetActivityResult
