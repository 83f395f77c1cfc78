package app.font

/** An asynchronous load of the candidates still pending. */
class FontLoadState(
    val pendingCandidates: List<FontCandidate>,
    val current: Any?,
    val request: FontRequest,
    val cache: FontLoader.TypefaceCache,
    val onAsyncComplete: (Any?) -> Any?,
    val fontMatcher: app.typeface.PlatformFontLoader,
)

/** Loads the pending candidates in turn and completes with the first typeface, else the current one. */
class FontLoadTask(val state: FontLoadState, val continuation: Any?) {
    fun run() {
        state.onAsyncComplete(state.pendingCandidates.firstNotNullOfOrNull { state.fontMatcher.load(it) } ?: state.current)
    }
}

/** A font load still running. */
class FontLoadJob(val state: FontLoadState)
