/*
 * Returns a constraint block that pins an element to the parent's end, centred vertically.
 */
package app.banner

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("NOTHING_TO_INLINE")
inline fun ConstrainEndToParent(): (ConstrainScope.() -> Unit) {
    return {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
