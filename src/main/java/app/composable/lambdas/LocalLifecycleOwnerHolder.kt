package app.composable.lambdas

import androidx.lifecycle.LifecycleOwner
import runtime.ProvidedLocal
import runtime.StaticProvidedLocal
import unnamed.DefaultValueLambda

object LocalLifecycleOwnerHolder {
    // Uses Compose UI's own local when it exists and is not deprecated, else a fresh static local
    val localLifecycleOwnerLocal: ProvidedLocal = run {
        // Any failure, including a missing class or method or a linkage error, yields null.
        val fromReflection = try {
            val cls = LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val method = cls.getMethod("getLocalLifecycleOwner")
            val isDeprecated = method.annotations.any { it is Deprecated }
            // A result that is not a ProvidedLocal also falls back.
            if (isDeprecated) null else method.invoke(null) as? ProvidedLocal
        } catch (_: Throwable) {
            null
        }
        // Resolved once, when the object is first initialised.
        fromReflection ?: StaticProvidedLocal(DefaultValueLambda(9))
    }
}
