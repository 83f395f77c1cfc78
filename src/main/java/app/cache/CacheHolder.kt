package app.cache

import app.collection.BoundedCache
import app.sync.MonitorLock

/** Font load outcomes by request, guarded by lock. */
class CacheHolder(val lock: MonitorLock, val lruCache: BoundedCache)
