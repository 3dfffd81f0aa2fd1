/*
 * Links start, top and bottom to the parent, so the element sits at the start edge, centred
 * vertically, through a shared companion instance.
 */
package app.button

import androidx.constraintlayout.compose.ConstrainScope

class LinkStartTopBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }

    companion object {
        val instance = LinkStartTopBottomConstraints()
    }

}
