/*
 * Sets the buffer's selection to the given start and end.
 */
package app.input

import input.EditBuffer

/** Selects start to end. */
data class SelectCommandView(val start: Int, val end: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.setSelection(start, end)
}
