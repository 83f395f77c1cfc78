/*
 * Wraps several unrelated one-argument callbacks in one Function1 class, and the kind code given
 * at construction picks the behaviour. Each branch casts the three stored fields and the invoke
 * argument to the types it needs, so a field that doesn't match its kind fails with
 * ClassCastException when invoked. Kinds 0 and 8 register something and return a Disposer built
 * with kind 0 or 1, whose dispose undoes that registration. Most other kinds hand their values to
 * a static helper and return its result.
 */
package app.composable.lambdas

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import binding.BindingRoot
import com.antigravity.schemeapp.scheme_app.R
import com.stripe.android.core.Logger
import com.stripe.android.financialconnections.features.common.e
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodViewModel
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.navigation.FragmentManagerTagger
import com.stripe.android.paymentsheet.paymentdatacollection.ach.b
import com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.elements.menu.b
import extras.ViewModelExtras
import kotlin.jvm.internal.Ref
import menus.MenuItemScope
import observers.ObserverLambda
import providers.ValueProvider
import results.ResultCaller
import results.ResultHost
import runtime.EffectScope
import runtime.MutableCell
import runtime.StateCell
import renderers.PaymentElementRenderer as SavedStateStore
import saveable.StateRegistry
import ui.ContentScope
import views.ViewTreeWalker

class ActionLambda(
    val owner: Any?,
    val state: Any?,
    val callback: Any?,
    val kind: Int,
) :
    Function1<Any?, Any?> {
    /**
     * Reorders its arguments into the primary fields and always uses kind 9, which has no branch
     * of its own and so runs the else branch that binds a view.
     */
    constructor(callback: Function1<*, *>, owner: Fragment?, state: Context?) : this(owner, state, callback, 9)

    override fun invoke(argument: Any?): Any? = when (kind) {
        // Kinds 7, 2 to 6 and 1 do no work here beyond the casts, and the result is whatever the
        // called helper returns.
        7 -> b(owner as MutableCell, state as StateCell, callback as StateCell, argument as MenuItemScope)
        2 -> GooglePayLauncherModule.a(
            owner as Context,
            state as ErrorReporter,
            callback as Logger,
            argument as GooglePayEnvironment,
        )
        3 -> PaymentMethodViewModel.a(
            owner as NativeLinkComponent,
            state as LinkAccount,
            callback as Function1<Any?, Unit>,
            argument as ViewModelExtras,
        )
        4 -> IntentConfirmationModule.a(
            owner as StripePaymentLauncherAssistedFactory,
            state as Int?,
            callback as ValueProvider,
            argument as ResultCaller,
        )
        5 -> b(
            owner as USBankAccountFormViewModel,
            state as ResultHost,
            callback as USBankAccountFormArguments,
            argument as EffectScope,
        )
        6 -> DefaultAddPaymentMethodInteractor.a(
            owner as BaseSheetViewModel,
            state as PaymentMethodMetadata,
            callback as BankFormInteractor,
            argument as String,
        )
        // Registers a state registry under a key that must be unique
        8 -> {
            val renderer = owner as SavedStateStore
            val registry = callback as StateRegistry
            val registries = renderer.registries
            val key = state
            // The check runs before any change, so a duplicate key leaves both maps untouched.
            if (registries.containsKey(key)) throw IllegalArgumentException("Key $key was used multiple times ")
            // Drops any earlier saved state for the key while a live registry holds it, and the
            // kind 1 Disposer writes the registry's state back on dispose.
            renderer.savedStates.remove(key as Any)
            registries.set(key, registry)
            Disposer(renderer, key, registry, 1)
        }
        0 -> {
            val lifecycle = owner as LifecycleOwner
            val scope = state as LifecycleEffectScope
            val effects = callback as Function1<Any?, Any?>
            // Starts empty and is shared with the observer and the Disposer, which on dispose
            // reads its element as an EffectResult and runs it if one is set.
            val ref = Ref.ObjectRef<Any?>()
            val observer = ObserverLambda(scope, ref, effects, 1)
            lifecycle.lifecycle.addObserver(observer)
            // Disposing removes this observer from the lifecycle before running that effect.
            Disposer(lifecycle, observer, ref, 0)
        }
        1 -> e(
            owner as Function2<Any?, Any?, Unit>,
            state as String,
            callback as String,
            argument as ContentScope,
        )
        // Passes the view's binding on, then gives its child containers the nearest FragmentManager
        else -> {
            val onBind = callback as Function1<BindingRoot, Unit>
            val fragment = owner as Fragment?
            val context = state as Context?
            val view = argument as View
            // The view must carry a BindingRoot under this tag id, and a missing tag makes the
            // cast fail.
            val binding = view.getTag(R.id.binding_reference) as BindingRoot
            onBind(binding)
            // A plain View stops after the callback, since it has no children to tag.
            val group = if (view is ViewGroup) view else null
            if (group != null) {
                // A non-null fragment wins even over the context. With no fragment and a context
                // that isn't a FragmentActivity, manager is null and is still passed on to every
                // child.
                val manager: FragmentManager? = fragment?.childFragmentManager
                    ?: (context as? FragmentActivity)?.supportFragmentManager
                ViewTreeWalker.forEachChild(
                    group,
                    FragmentManagerTagger(11, manager)
                )
            }
            Unit
        }
    }
}
