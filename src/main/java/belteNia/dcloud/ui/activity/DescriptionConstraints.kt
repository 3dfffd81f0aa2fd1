/*
 * Places the description to the right of the referenced icon, with a 16 dp gap, and aligns it to
 * the parent's top and end.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

//状态描述约束
class DescriptionConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(reference.end, 16.dp)
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        val parent1 = scope.parent
        scope.end.linkTo(parent1.end)
        // Fill-to-constraints makes the width span exactly from the gap after the icon to the
        // parent's end.
        scope.width = Dimension.fillToConstraints
    }

}
