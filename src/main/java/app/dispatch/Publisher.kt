package app.dispatch

/** Publishes values to its subscribers. */
interface Publisher
