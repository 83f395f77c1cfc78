package app.input

import input.EditBuffer

/** One change to an edit buffer. */
interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}
