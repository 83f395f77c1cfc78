// Stand-in for the payment SDK's financial-connections utilities (not rebuilt).
package com.stripe.android.financialconnections.utils
import android.view.View
import app.dispatch.Handle
import app.dispatch.ValueHolder
class KeyboardController
object MarkdownParser {
    @JvmStatic fun a(m: MatchResult?): Any = listOf(m)
    @JvmStatic fun b(m: MatchResult?): Any = listOf(m)
    @JvmStatic fun c(m: MatchResult?): Any = listOf(m)
}
fun c(view: View?, holder: ValueHolder?, handle: Handle?): Any = listOf(view, holder, handle)
