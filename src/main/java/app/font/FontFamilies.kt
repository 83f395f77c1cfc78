package app.font

import app.platform.PlatformTypeface

/** One font of a family, in a file. */
data class FontCandidate(val weight: FontWeight, val style: Int, val path: String)

/** A family given as its fonts. */
class ResolvedFontFamily(val items: List<FontCandidate>)

/** A family the platform knows by a generic name, such as "sans-serif". */
class GenericFontFamily(val name: String)

/** A family the platform knows by name. */
class NamedFontFamily(val name: String)

/** A family that is one typeface. */
class TypefaceFontFamily(val typeface: PlatformTypeface)
