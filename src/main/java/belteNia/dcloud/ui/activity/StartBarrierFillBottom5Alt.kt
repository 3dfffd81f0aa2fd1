/*
 * Constrain block that places an item against two references and stretches its width. Its start
 * goes through ConstraintLinkHelper with the first reference's end.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import constraint.ConstraintLinkHelper

internal class StartBarrierFillBottom5Alt(private val parentReference: ConstrainedLayoutReference, private val callParentReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The helper gets 10, the item's start and the first reference's end; only the returned
        // anchor is linked next.
        val negTop = ConstraintLinkHelper.linkStartAndGetTop(
            10,
            scope.start,
            parentReference.end,
            scope
        )

        // The returned anchor sits 5 dp from the second reference's bottom.
        negTop.linkTo(
            callParentReference.bottom,
            5.dp
        )
        // The width spans the space between the item's constraints rather than its content size.
        scope.width = Dimension.fillToConstraints
    }
}
