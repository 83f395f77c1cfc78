package app.input

import input.EditBuffer

/** Deletes text around the selection; both lengths must not be negative. */
data class DeleteCommandView(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.delete(lengthBeforeCursor, lengthAfterCursor)
}
