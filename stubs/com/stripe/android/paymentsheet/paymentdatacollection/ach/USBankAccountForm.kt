// Stand-in for the payment SDK's US bank account form types and helper (not rebuilt).
package com.stripe.android.paymentsheet.paymentdatacollection.ach
import results.ResultHost
import runtime.EffectScope
class USBankAccountFormArguments
class USBankAccountFormViewModel
fun b(vm: USBankAccountFormViewModel?, host: ResultHost?, args: USBankAccountFormArguments?, scope: EffectScope?): Any = listOf(vm, host, args, scope)
