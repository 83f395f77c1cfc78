package app.dispatch

/** The phase of a Gate. */
enum class Phase {
    ShutDown,
}
