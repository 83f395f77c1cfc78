package app.font

/** The outcome of a font load; only a success is cached. */
interface FontLoadOutcome {
    val isSuccess: Boolean
}

/** A finished font load and its typeface. */
class FontResult(override val isSuccess: Boolean, val value: Any?) : FontLoadOutcome

/** A cached typeface, null when the font loaded as nothing. */
class CacheEntry(val value: Any?)

/** The cache key of a font. */
data class FontCacheKey(val font: FontCandidate)
