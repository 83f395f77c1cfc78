/*
 * Clears the buffer by selecting everything, dropping any composition, then committing empty text.
 */
package app.input

import input.EditBuffer

/** Deletes the whole text. */
class DeleteAllCommand : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        buffer.setSelection(0, buffer.length())
        buffer.setComposition(-1, -1)
        buffer.commit("", 1, false)
    }
}
