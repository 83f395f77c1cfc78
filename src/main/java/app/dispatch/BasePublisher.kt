package app.dispatch

/** A publisher that is handed each value. */
abstract class BasePublisher : Publisher {
    abstract fun onValue(value: Any?)
}
