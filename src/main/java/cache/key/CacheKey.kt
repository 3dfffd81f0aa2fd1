package cache.key

import coil.request.Options

/**
 * As a fun interface, a lambda can serve as an implementation.
 */
fun interface CacheKey<T : Any> {

    /**
     * Returns the cache key for [data].
     */
    fun key(data: T, options: Options): String
}
