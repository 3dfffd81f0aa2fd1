package app.startup

import coil.memory.MemoryCache
import belteNia.dcloud.app.App

class ImageCacheProvider(private val app: App) : () -> MemoryCache? {
    override fun invoke(): MemoryCache? = MemoryCache.Builder(app).run {
        // All builder fields are set before build() makes the cache.
        maxSizePercent(0.25)
        build()
    }
}
