/*
 * Pins a composable to the parent's top edge, spanning its full width.
 */
package app.postdetail.ui

import androidx.constraintlayout.compose.ConstrainScope

val TopConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
