package app.typeface

import android.graphics.Typeface
import app.font.FontCandidate
import app.font.FontWeight

/** Makes typefaces on the platform, whose API level is apiLevel. */
open class PlatformFontLoader(val apiLevel: Int) {
    /** Loads a font from its file. */
    open fun load(font: FontCandidate): Any? = Typeface.createFromFile(font.path)

    companion object {
        /** The Typeface style for a weight and a font style (0 normal, 1 italic): bold from 600. */
        fun typefaceStyle(weight: FontWeight, style: Int): Int =
            (if (weight.value >= 600) Typeface.BOLD else 0) or (if (style == 1) Typeface.ITALIC else 0)

        /** The family's typeface at the exact weight. */
        fun createApi28(name: String?, weight: FontWeight, style: Int): Typeface =
            Typeface.create(Typeface.create(name, Typeface.NORMAL), weight.value, style == 1)

        /** The family's typeface, bold from weight 600. */
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface? = Typeface.create(name, typefaceStyle(weight, style))
    }
}
