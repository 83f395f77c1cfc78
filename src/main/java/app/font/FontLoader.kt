package app.font

import app.collection.BoundedCache
import app.collection.KeyValueMap
import app.sync.MonitorLock
import app.typeface.PlatformFontLoader
import font.FontResolver

/**
 * What resolves a FontRequest: its caches, the loader of font files, the fallback for what does
 * not load, and the resolver it belongs to, whose platform makes family typefaces.
 */
class FontLoader(
    val cache: Cache,
    val platformLoader: PlatformFontLoader,
    val fallbackLoader: (FontRequest) -> Any?,
    val owner: FontResolver,
) {
    /** The typeface cache, and the scope asynchronous loads run in. */
    class Cache(val typefaceCache: TypefaceCache, val scope: Any?)

    /** Loaded typefaces by font: resultCache is bounded, permanentCache keeps fonts that loaded as nothing. */
    class TypefaceCache(val cacheLock: MonitorLock, val resultCache: BoundedCache, val permanentCache: KeyValueMap)
}
