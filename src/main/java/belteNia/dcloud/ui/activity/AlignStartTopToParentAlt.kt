/*
 * Constrain block that pins an item's start and top edges to the layout parent; the companion
 * keeps one instance for reuse.
 */
package belteNia.dcloud.ui.activity

import androidx.constraintlayout.compose.ConstrainScope

internal class AlignStartTopToParentAlt : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(scope.parent.start)
        top.linkTo(scope.parent.top)

    }
    }

    companion object
    {
        val instance = AlignStartTopToParentAlt()
    }
}
