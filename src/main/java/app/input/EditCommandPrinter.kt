package app.input

/** Lists a batch of edit commands when one of them fails. */
interface EditCommandPrinter
