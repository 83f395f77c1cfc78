package app.loader

import android.content.Context
import android.graphics.Typeface
import app.font.FontCandidate
import app.font.FontWeight
import app.typeface.PlatformFontLoader

object TypefaceLoader {
    /** The loaded typeface, made bold or italic where the request is and the font is not. */
    fun loadTypeface(context: Context?, typeface: Any?, font: FontCandidate, weight: FontWeight, style: Int): Any? {
        val synthesize = weight.value >= 600 && font.weight.value < 600 || style == 1 && font.style != 1
        return if (typeface is Typeface && synthesize) Typeface.create(typeface, PlatformFontLoader.typefaceStyle(weight, style)) else typeface
    }
}
