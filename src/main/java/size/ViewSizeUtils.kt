/*
 * Computes a view's size from its layout params, falling back to the measured size, or returns
 * null while either side is still unknown.
 */
package size

import android.view.View
import android.view.ViewGroup

object ViewSizeUtils {

    /**
     * Returns null when either side yields no dimension, which makes ViewSizeResolver wait for a
     * pre-draw pass; missing layout params read as MATCH_PARENT.
     */
    inline fun <T : View> size(source: ViewSizeSource<T>): Size2? {
        val widthDimen = getDimension(
            provider = { source.view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT },
            provider2 = { source.view.width },
            provider3 = {
                if (source.includesPadding) source.view.paddingLeft + source.view.paddingRight
                else 0
            }
        ) ?: return null
        val heightDimen = getDimension(
            provider = { source.view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT },
            provider2 = { source.view.height },
            provider3 = {
                if (source.includesPadding) source.view.paddingTop + source.view.paddingBottom
                else 0
            }
        ) ?: return null
        return Size2(widthDimen, heightDimen)
    }

    /** Uses the layout param size minus padding, falling back to the measured view size minus padding. */
    inline fun getDimension(
        provider: () -> Int,
        provider2: () -> Int,
        provider3: () -> Int
    ): Dimension? {
        val scale: Int = provider()
        // WRAP_CONTENT becomes Undefined rather than a pixel size.
        if (scale == ViewGroup.LayoutParams.WRAP_CONTENT) return Dimension.Undefined

        // Padding is subtracted only when includesPadding is true. Example: a layout width of 300
        // with 16+16 padding gives 268, while MATCH_PARENT (-1) goes negative, so the measured
        // size is tried.
        val paramSize: Int = scale - provider3()
        if (paramSize > 0) return Dimension.Pixel(paramSize)

        val viewSize: Int = provider2() - provider3()
        if (viewSize > 0) return Dimension.Pixel(viewSize)

        return null
    }
}
