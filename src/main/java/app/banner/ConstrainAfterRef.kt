/*
 * Returns a constraint block that places an element so it ends 43 dp before the start of `endRef`,
 * centred vertically in the parent.
 */
package app.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("NOTHING_TO_INLINE")
inline fun ConstrainAfterRef(endRef: ConstrainedLayoutReference): (ConstrainScope.() -> Unit) {
    return {
        end.linkTo(anchor = endRef.start, margin = 43.dp)

        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
