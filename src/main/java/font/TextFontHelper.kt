package font

import android.graphics.Typeface
import android.widget.TextView

/**
 * Binding adapter for a title's text style: 1 is the bold asset font, 2 the medium one and any
 * other value the regular one (the fonts under assets/fonts). A font that can't be read leaves
 * the platform default.
 */
object TextFontHelper {
    @JvmStatic
    fun setTextStyle(view: TextView, style: Int) {
        val path = when (style) {
            1 -> "fonts/Roboto-Bold.ttf"
            2 -> "fonts/Roboto-Medium.ttf"
            else -> "fonts/Roboto-Regular.ttf"
        }
        view.typeface = try {
            Typeface.createFromAsset(view.context.assets, path)
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
    }
}
