/*
 * Undoes one registration per instance, chosen by kind. Kind 0 reverses the lifecycle observer
 * that ActionLambda kind 0 adds, and kind 1 reverses its kind 8 registry entry. The other kinds
 * take an observer or key out of the collections passed in.
 */
package app.composable.lambdas

import androidx.lifecycle.LifecycleOwner
import effects.EffectResult
import kotlin.jvm.internal.Ref
import layoutnodes.LayoutStateNode
import nodes.StateObserver
import nodes.StatefulNode
import observers.ObserverLambda
import runtime.DisposableResult
import renderers.PaymentElementRenderer as SavedStateStore
import saveable.StateRegistry
import snapshot.StateCollection
import tracking.ItemTracker

class Disposer(
    val target: Any?,
    val key: Any?,
    val resource: Any?,
    val kind: Int,
) :
    DisposableResult {
    override fun dispose() {
        when (kind) {
            2 -> {
                val node: StatefulNode = target as LayoutStateNode
                val observer = key as StateObserver
                node.state.removeObserver(observer)
                (resource as StateCollection).remove(observer)
            }
            // Saves the registry's state only while it is still the one registered under the key
            1 -> {
                val renderer = target as SavedStateStore
                val removed = renderer.registries.remove(key)
                val registry = resource as StateRegistry
                // Saves only if the entry just removed is this same instance, so if the map no
                // longer holds this registry under the key, nothing is saved.
                if (removed === registry) {
                    val entriesToMove = registry.saveAll()
                    // An empty save clears the key rather than keeping an empty entry.
                    if (entriesToMove.isEmpty()) {
                        renderer.savedStates.remove(key as Any)
                    } else {
                        renderer.savedStates.put(key as Any, entriesToMove)
                    }
                }
            }
            0 -> {
                (target as LifecycleOwner).lifecycle.removeObserver(key as ObserverLambda)
                ((resource as Ref.ObjectRef<*>).element as EffectResult?)?.let { result ->
                    result.runEffect()
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here.
                val collection = target as StateCollection
                collection.remove(key)
                (resource as ItemTracker).items.remove(key)
            }
        }
    }
}
