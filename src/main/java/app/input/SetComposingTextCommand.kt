package app.input

import input.EditBuffer
import text.StyledText

/** Replaces the composition, or else the selection, with text, which becomes the composition. */
data class SetComposingTextCommand(val text: StyledText, val newCursorPosition: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.commit(text.text, newCursorPosition, true)
}
