/*
 * Font weights that compare by their numeric value, with constants Normal at 400 and Medium at
 * 500.
 */
package app.font

/** A font weight, from 1 to 1000. */
data class FontWeight(val value: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight) = value.compareTo(other.value)

    companion object {
        @JvmField
        val Normal = FontWeight(400)

        @JvmField
        val Medium = FontWeight(500)
    }
}
