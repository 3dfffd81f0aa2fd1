/*
 * Keys a file by its path, optionally appending its last-modified time so an edited file gets a
 * new key.
 */
package cache.key

import coil.request.Options
import java.io.File

internal class FileCacheKey(
    private val includeModified: Boolean,
) : CacheKey<File> {

    override fun key(data: File, options: Options): String {
        return if (includeModified) {
            data.path + ':' + data.lastModified()
        } else {
            data.path
        }
    }
}
