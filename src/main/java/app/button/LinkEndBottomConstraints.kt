/*
 * Constraint block that anchors an element to its parent's bottom-end corner, shared through the
 * companion instance.
 */
package app.button

import androidx.constraintlayout.compose.ConstrainScope

class LinkEndBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }

    companion object {
        val instance = LinkEndBottomConstraints()
    }

}
