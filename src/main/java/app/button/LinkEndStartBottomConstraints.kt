/*
 * Constraint block linking both horizontal edges and the bottom to the parent, so the element sits
 * horizontally centred along the bottom edge.
 */
package app.button

import androidx.constraintlayout.compose.ConstrainScope

class LinkEndStartBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
    }

    companion object {
        val instance = LinkEndStartBottomConstraints()
    }

}
