package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.composable.lambdas.LifecycleEffectScope
import app.composable.lambdas.LifecycleSwitchMap
import effects.EffectResult
import kotlin.jvm.internal.Ref

/**
 * Runs the effects when the lifecycle starts (kind 1) or resumes (kind 0), keeping their result in
 * ref, and runs and clears that result when it stops or pauses.
 */
class ObserverLambda(
    val scope: LifecycleEffectScope,
    val ref: Ref.ObjectRef<Any?>,
    val effects: Function1<Any?, Any?>,
    val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val mapped = LifecycleSwitchMap.eventCases[event.ordinal]
        if (mapped == (if (kind == 1) 1 else 3)) {
            ref.element = effects(scope)
        } else if (mapped == (if (kind == 1) 2 else 4)) {
            (ref.element as EffectResult?)?.runEffect()
            ref.element = null
        }
    }
}
