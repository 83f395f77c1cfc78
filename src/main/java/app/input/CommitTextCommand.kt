package app.input

import input.EditBuffer
import text.StyledText

/** Replaces the composition, or else the selection, with text. */
data class CommitTextCommand(val text: StyledText, val newCursorPosition: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.commit(text.text, newCursorPosition, false)
}
