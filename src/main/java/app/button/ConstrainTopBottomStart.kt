/*
 * Pins an element to the parent's top, bottom and start edges, which centres it vertically at the
 * start.
 */
package app.button

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopBottomStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
