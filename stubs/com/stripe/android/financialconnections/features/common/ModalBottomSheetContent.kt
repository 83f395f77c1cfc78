// Stand-in for the payment SDK's modal bottom sheet content composables (not rebuilt).
package com.stripe.android.financialconnections.features.common
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.ui.TextResource
import unnamed.BottomSheetContent
fun i(content: BottomSheetContent?, onClick: Function1<*, *>?, onA: Function0<*>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("ModalBottomSheetContent", content, onClick, onA, onB, changed, flags)
fun g(onClick: Function1<*, *>?, text: TextResource?, onA: Function0<*>?, label: String?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("ModalBottomSheetContent", onClick, text, onA, label, changed, flags)
