package app.sync

/** An object to lock on. */
class MonitorLock
