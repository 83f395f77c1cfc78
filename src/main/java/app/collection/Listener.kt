package app.collection

/** Told of each event. */
fun interface Listener {
    fun onEvent(event: Any?)
}
