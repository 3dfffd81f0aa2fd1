/*
 * Constraint block linking all four edges of an element to its parent, which centres it within the
 * parent's bounds.
 */
package app.button

import androidx.constraintlayout.compose.ConstrainScope

class FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }

    companion object {
        /**
         * A single stateless instance lets callers reuse one object.
         */
        val instance = FillParentConstraints()
    }

}
