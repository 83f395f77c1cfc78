package app.platform

import android.graphics.Typeface

/** A platform typeface. */
class PlatformTypeface(val nativeTypeface: Typeface)
