package app.input

import input.EditBuffer

/** Ends the composition, keeping its text. */
class FinishComposingTextCommand : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.setComposition(-1, -1)
}
