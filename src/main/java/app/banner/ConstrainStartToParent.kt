/*
 * Returns a constraint block that pins an element to the parent's start, centred vertically
 * between the parent's top and bottom.
 */
package app.banner

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("NOTHING_TO_INLINE")
inline fun ConstrainStartToParent(): (ConstrainScope.() -> Unit) {
    return {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
