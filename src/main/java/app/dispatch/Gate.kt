package app.dispatch

/** Something that shuts down once: its failure, if any, and its phase, both guarded by lock. */
class Gate {
    val lock = Any()
    var failure: Throwable? = null
    val stateHolder = StateHolder()

    class StateHolder {
        var phase: Phase? = null

        fun setState(owner: Any?, phase: Phase) {
            this.phase = phase
        }
    }
}
