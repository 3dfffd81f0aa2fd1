/*
 * Stateless constraint block that pins an item's start and top edges to the parent and leaves its
 * other edges unconstrained.
 */
package belteNia.dcloud.ui.activity

import androidx.constraintlayout.compose.ConstrainScope

object ParentStartTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
