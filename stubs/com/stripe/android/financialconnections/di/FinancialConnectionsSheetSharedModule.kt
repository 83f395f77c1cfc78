// Stand-in for the payment SDK's financial-connections DI types (not rebuilt).
package com.stripe.android.financialconnections.di
import serial.FormatBuilder
class FinancialConnectionsSheetNativeComponent
class FinancialConnectionsSheetSharedModule {
    companion object { fun b(builder: FormatBuilder?): Any = listOf(builder) }
}
