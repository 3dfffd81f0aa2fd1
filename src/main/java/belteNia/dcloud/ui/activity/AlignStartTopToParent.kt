/*
 * Constrain block that pins an item's start and top to the layout parent; the companion holds one
 * shared instance to reuse.
 */
package belteNia.dcloud.ui.activity

import androidx.constraintlayout.compose.ConstrainScope

internal class AlignStartTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(scope.parent.start)
            top.linkTo(scope.parent.top)
        }
    }

    companion object {
        val instance = AlignStartTopToParent()
    }
}
