/*
 * Resolves a theme attribute to a Typeface using the dialog's theme. It returns null when the
 * attribute is unset or the font fails to load, and throws when no attribute id is given.
 */
package app.loading2

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog

object FontLoader  {
    var loadingDialog: MaterialDialog?=null
    fun load(c: MaterialDialog, fontId: Int?): Typeface? {
        if (fontId == null) {
            throw IllegalArgumentException(
                "font: You must specify a resource ID or literal value"
            )
        }
        val ta = c.context.theme.obtainStyledAttributes(intArrayOf(fontId))
        try {
            val resourceId = ta.getResourceId(0, 0)

            // A resource id of 0 means the attribute did not resolve to a resource.
            return if (resourceId == 0) {
                null
            } else try {
                ResourcesCompat.getFont(c.context, resourceId)
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
                null
            }
        } finally {
            // Runs on every return path, including the null results.
            ta.recycle()
        }
    }
}
