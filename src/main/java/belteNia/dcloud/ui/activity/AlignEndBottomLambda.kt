/*
 * Constrain block that pins an item's end and bottom edges to the end and bottom of the reference
 * passed in.
 */
package belteNia.dcloud.ui.activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AlignEndBottomLambda(private val parentReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
        end.linkTo(parentReference.end)
        bottom.linkTo(parentReference.bottom)
    }
    }
}
