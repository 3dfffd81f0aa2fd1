/*
 * Positions text beside a reference element, 6dp after its end and 6dp down from its top.
 */
package app.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TextLinkConstraints(private val iconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(iconRef.end, 6.dp)
        scope.top.linkTo(iconRef.top, 6.dp)
        scope.end.linkTo(scope.parent.end)
        // Width spans from that offset to the parent's end, so long text stays within the row.
        scope.width = Dimension.fillToConstraints
    }
}
