/*
 * Pins the icon column to the parent's top-start corner and stretches its height down to the
 * referenced element's bottom.
 */
package belteNia.dcloud.ui.activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

//图片约束
class ImageConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        val parent1 = scope.parent
        scope.top.linkTo(parent1.top)
        scope.bottom.linkTo(reference.bottom)
        // Because of fill-to-constraints, the column's height follows the description's bottom
        // edge, so the column grows as the text grows.
        scope.height = Dimension.fillToConstraints
    }

}
