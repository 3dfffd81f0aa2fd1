/*
 * Builds a Coil disk cache named image_cache in the app's files directory, with a size cap of
 * 536,870,912 bytes.
 */
package app.startup

import coil.disk.DiskCache
import belteNia.dcloud.app.App

class DiskCacheProvider(private val app: App) : () -> DiskCache? {
    override fun invoke(): DiskCache? = DiskCache.Builder().apply {
        directory(app.filesDir.resolve("image_cache"))
        maxSizePercent(0.0)
        maxSizeBytes(512L*1024*1024)
    }.build()
}
