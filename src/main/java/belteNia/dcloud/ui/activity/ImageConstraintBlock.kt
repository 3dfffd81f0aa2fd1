/*
 * Constraint block that places an item beside a referenced item, starting 6dp after the
 * reference's end and reaching the parent's end.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ImageConstraintBlock(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(reference.end, 6.dp)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top, 6.dp)
        scope.bottom.linkTo(reference.bottom, 6.dp)
        // With both sizes set to fill, the item stretches between anchors: from 6dp below the
        // parent's top to 6dp above the reference's bottom.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
