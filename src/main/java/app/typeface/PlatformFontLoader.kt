package app.typeface

import android.graphics.Typeface
import app.font.FontCandidate
import app.font.FontWeight
import com.bumptech.glide.e_2

/** Makes typefaces on the platform, whose API level is apiLevel. */
open class PlatformFontLoader(val apiLevel: Int) {
    /** Loads a font from its file. */
    open fun load(font: FontCandidate): Any? = Typeface.createFromFile(font.path)

    companion object {
        /** The family's typeface at the exact weight. */
        fun createApi28(name: String?, weight: FontWeight, style: Int): Typeface =
            Typeface.create(Typeface.create(name, Typeface.NORMAL), weight.value, style == 1)

        /** The family's typeface, bold from weight 600. */
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface? = Typeface.create(name, e_2.J(weight, style))
    }
}
