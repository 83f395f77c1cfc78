package app.collection

/** A plain map. */
class KeyValueMap : HashMap<Any?, Any?>()
