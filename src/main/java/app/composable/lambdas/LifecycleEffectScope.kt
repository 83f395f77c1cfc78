package app.composable.lambdas

import androidx.lifecycle.Lifecycle

/** What lifecycle effects run in: the lifecycle they follow. */
class LifecycleEffectScope(val lifecycle: Lifecycle)
