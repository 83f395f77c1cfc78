// Stand-in for the payment SDK's account-update-required modal composable (not rebuilt).
package com.stripe.android.financialconnections.features.accountupdate
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.features.notice.NoticeSheetState
fun a(content: NoticeSheetState.NoticeSheetContent.UpdateRequired?, onA: Function0<*>?, onB: Function0<*>?, changed: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("AccountUpdateRequiredModal", content, onA, onB, changed, flags)
