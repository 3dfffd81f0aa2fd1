/*
 * Provides resource helpers: pixel dimensions through a view's context, color lookup from a theme
 * attribute or a color resource, drawable lookup from a theme attribute, string lookup with a
 * fallback through a MaterialDialog's context, and a null-tolerant padding update. applyTextColor
 * builds on resolveColor. Each theme lookup recycles its TypedArray in a finally block, so the
 * array is released even when reading from it throws.
 */
@file:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)

package app.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.RestrictTo
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog

// 通过View的Context获取尺寸资源的像素值
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun getViewDimension(@DimenRes id: Int, view: View): Int {
    val context = view.context
    // getDimensionPixelSize rounds the dimension to whole pixels, and any nonzero size yields at
    // least one pixel.
    return context.resources.getDimensionPixelSize(id)
}

// 应用文本颜色
fun applyTextColor(
    view: TextView?,
    context: Context,
    @AttrRes attrResId: Int?,
) {
    if (view != null && attrResId != null) {
        val color = resolveColor(
            context = context,
            attrResId = attrResId,
        )
        // A resolved color of 0 is taken as "unresolved", so the text color stays as it was; fully
        // transparent black therefore cannot be applied through this path.
        if (color != 0) {
            view.setTextColor(color)
        }
    }
}

// 解析颜色资源
fun resolveColor(
    context: Context,
    @ColorRes colorResId: Int? = null,
    @AttrRes attrResId: Int? = null,
    defaultColor: (() -> Int)? = null,
): Int {
    // When both ids are given, the attribute wins. defaultColor is consulted only on the attribute
    // path, and only when the attribute resolves to 0.
    return if (attrResId != null) {
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attrResId))
        try {
            var color = typedArray.getColor(0, 0)
            if (color == 0 && defaultColor != null) {
                color = defaultColor()
            }
            color
        } finally {
            typedArray.recycle()
        }
    } else {
        ContextCompat.getColor(context, colorResId ?: 0)
    }
}

// 解析Drawable资源
fun resolveDrawable(
    context: Context,
    @AttrRes attrResId: Int?,
): Drawable? {
    var drawable: Drawable? = null
    if (attrResId != null) {
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attrResId))
        try {
            // Returns null when the attribute does not resolve to a drawable; a null attribute id
            // also yields null.
            drawable = typedArray.getDrawable(0)
        } finally {
            typedArray.recycle()
        }
    }
    return drawable
}

// 解析文本资源
fun resolveText(
    builder: MaterialDialog,
    @StringRes textResId: Int? = null,
    @StringRes fallbackResId: Int? = null,
): CharSequence? {
    // The primary text id takes priority over the fallback id; when neither is given, resId stays
    // 0 and the function returns null.
    val resId = when {
        textResId != null -> textResId
        fallbackResId != null -> fallbackResId
        else -> 0
    }

    return if (resId != 0) builder.context.resources.getText(resId) else null
}

// 更新View的padding
fun View?.updatePadding(
    left: Int = this?.paddingLeft ?: 0,
    top: Int = this?.paddingTop ?: 0,
    right: Int = this?.paddingRight ?: 0,
    bottom: Int = this?.paddingBottom ?: 0,
) {
    // The defaults read the current padding, so a call such as updatePadding(top = 8) changes only
    // the top. The call returns early when all four values already match, which avoids a
    // setPadding call and the relayout it requests; a null receiver does nothing.
    if (this == null || (left == this.paddingLeft && top == this.paddingTop && right == this.paddingRight && bottom == this.paddingBottom)) return
    this.setPadding(left, top, right, bottom)
}
