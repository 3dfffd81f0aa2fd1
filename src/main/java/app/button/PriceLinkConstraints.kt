/*
 * Places an element 6dp past the end of a given reference and on the parent's bottom edge;
 * GoodsShareItem uses it for the price.
 */
package app.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PriceLinkConstraints(private val iconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(iconRef.end, 6.dp)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
