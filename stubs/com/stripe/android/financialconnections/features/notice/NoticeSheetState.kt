// Stand-in for the payment SDK's notice sheet state types (not rebuilt).
package com.stripe.android.financialconnections.features.notice
class NoticeSheetState { class NoticeSheetContent { class UpdateRequired } }
