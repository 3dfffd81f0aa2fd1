/*
 * Constrain block that places an item against one reference, handing its start and the reference's
 * end to ConstraintLinkHelper.
 */
package belteNia.dcloud.ui.activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import constraint.ConstraintLinkHelper

internal class StartBarrierTopAltLambda(private val parentReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The helper gets 10, the item's start and the reference's end, and returns the anchor
        // used next.
        val negTop = ConstraintLinkHelper.linkStartAndGetTop(
            10,
            scope.start,
            parentReference.end,
            scope
        )
        // The returned anchor is linked to the reference's top with no margin.
        negTop.linkTo(
            parentReference.top
        )
    }
}
