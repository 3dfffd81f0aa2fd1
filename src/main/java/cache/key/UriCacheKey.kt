/*
 * Keys a Uri by its string form; android.resource Uris also append the current night-mode bits, so
 * light and dark variants cache apart.
 */
package cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

internal class UriCacheKey : CacheKey<Uri> {

    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val expandedKey = data.toString()
            // Masking uiMode keeps only night bits, e.g. UI_MODE_NIGHT_YES.
            val configuration = options.context.resources.configuration
            "$expandedKey-${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
