// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView in the app's regular font (assets/fonts/Roboto-Regular.ttf). */
open class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = AssetFonts.get(context, "fonts/Roboto-Regular.ttf")
    }
}
