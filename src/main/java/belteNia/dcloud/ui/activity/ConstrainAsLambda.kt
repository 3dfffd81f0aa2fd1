/*
 * Places a composable after previous and below anchor: the helper links its start to previous.end
 * with 10, and the returned anchor sits 8 dp below anchor.bottom.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import constraint.ConstraintLinkHelper

class ConstrainAsLambda(
    private val previous: ConstrainedLayoutReference,
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintLinkHelper.linkStartAndGetTop(10, scope.start, previous.end, scope)
            .linkTo(anchor.bottom, 8.0.dp)
    }
}
