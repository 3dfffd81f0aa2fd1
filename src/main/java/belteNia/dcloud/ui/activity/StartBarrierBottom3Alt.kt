/*
 * Constrain block that places an item against two references. Its start is handed to
 * ConstraintLinkHelper along with the first reference's end.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import constraint.ConstraintLinkHelper

internal class StartBarrierBottom3Alt(private val parentReference: ConstrainedLayoutReference, private val callParentReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The helper gets 10, the item's start and the first reference's end. Only the anchor it
        // returns is constrained afterwards.
        val negTop = ConstraintLinkHelper.linkStartAndGetTop(
            10,
            scope.start,
            parentReference.end,
            scope
        )
        // The returned anchor sits 3 dp from the second reference's bottom.
        negTop.linkTo(
            callParentReference.bottom,
            3.dp
        )
    }
}
