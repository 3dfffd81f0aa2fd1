/*
 * Returns a constraint block that stretches an element across the gap between two references: 10
 * dp after `startRef` ends, 6 dp before `endRef` starts, and from the parent's top to its bottom.
 */
package app.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("NOTHING_TO_INLINE")
inline fun ConstrainBetweenRefs(
    startRef: ConstrainedLayoutReference,
    endRef: ConstrainedLayoutReference
): (ConstrainScope.() -> Unit) {
    return {
        start.linkTo(anchor = startRef.end, margin = 10.dp)
        end.linkTo(anchor = endRef.start, margin = 6.dp)

        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Both dimensions follow the links, so the width shrinks as either neighbour grows.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
