package font

/** Resolves fonts for text; platform makes the typefaces of families the platform knows. */
class FontResolver(val platform: Any?)
