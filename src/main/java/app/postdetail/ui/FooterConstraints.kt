/*
 * Pins a composable to the parent's bottom edge, spanning its full width.
 */
package app.postdetail.ui

import androidx.constraintlayout.compose.ConstrainScope

val FooterConstraints:ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
