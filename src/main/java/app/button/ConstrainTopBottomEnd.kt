/*
 * Pins an element to the parent's top, bottom and end edges, which centres it vertically at the
 * end.
 */
package app.button

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
