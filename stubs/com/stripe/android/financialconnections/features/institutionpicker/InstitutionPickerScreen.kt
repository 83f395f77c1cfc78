// Stand-in for the payment SDK's institution picker screen (not rebuilt).
package com.stripe.android.financialconnections.features.institutionpicker
import app.dispatch.Composer
import app.dispatch.ComposerImpl
import com.stripe.android.financialconnections.model.FinancialConnectionsInstitution
import lists.ListState
import picker.PickerController
import picker.PickerHandle
import tasks.TaskScope
import ui.Modifier
fun b(scope: TaskScope?, controller: PickerController?, list: ListState?): Any = listOf(scope, controller, list)
fun j(handle: PickerHandle?, onClick: Function1<*, *>?, institution: FinancialConnectionsInstitution?): Any = listOf(handle, onClick, institution)
fun q(modifier: Modifier?, enabled: Boolean?, onClick: Function0<*>?, changed: Int, defaults: Int, c: Composer?, flags: Int): Any =
    (c as ComposerImpl).emit("InstitutionPickerScreen", modifier, enabled, onClick, changed, defaults, flags)
