package app.input

import input.EditBuffer

/** Marks start to end as the composition. */
data class ComposingCommandView(val start: Int, val end: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.setComposition(start, end)
}
