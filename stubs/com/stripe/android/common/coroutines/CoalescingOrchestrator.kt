// Stand-in for the payment SDK's coalescing orchestrator (not rebuilt).
package com.stripe.android.common.coroutines
object CoalescingOrchestrator { @JvmStatic fun a(v: Any?): Any = listOf(v) }
