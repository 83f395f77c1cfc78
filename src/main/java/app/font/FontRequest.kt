package app.font

import android.content.Context

/** A typeface asked for: family (null for the default), weight and style (0 normal, 1 italic). */
class FontRequest(val family: Any?, val weight: FontWeight, val style: Int, val context: Context?)
