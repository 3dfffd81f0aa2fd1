/*
 * Constraint block that pins an element to its parent's top-start corner, shared through the
 * companion instance.
 */
package app.button

import androidx.constraintlayout.compose.ConstrainScope

class LinkStartTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }

    companion object {
        val instance = LinkStartTopConstraints()
    }

}
