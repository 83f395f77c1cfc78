package app.input

import input.EditBuffer

/** Moves the cursor by amount characters. */
data class MoveCommandView(val amount: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.setSelection(buffer.selectionEnd + amount)
}
