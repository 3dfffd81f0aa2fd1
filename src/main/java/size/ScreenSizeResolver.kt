/*
 * Resolves to a square of the display's longer side; for example, a 1080x2400 display gives
 * 2400x2400. Resolvers over equal contexts compare equal.
 */
package size

import android.content.Context

class ScreenSizeResolver(val context: Context) : SizeResolver {

    override suspend fun size(): Size2 {
        val screenDimen = context.resources.displayMetrics.run { maxOf(widthPixels, heightPixels) }
        val dimension = Dimension.Pixel(screenDimen)
        return Size2(dimension, dimension)
    }

    override fun equals(other: Any?) = this === other || other is ScreenSizeResolver && context == other.context

    override fun hashCode() = context.hashCode()
}
