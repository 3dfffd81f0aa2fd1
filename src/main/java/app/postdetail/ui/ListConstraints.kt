/*
 * Places the comment list below the given reference and above the parent's bottom edge, spanning
 * the parent's full width.
 */
package app.postdetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ListConstraints(private val reference: ConstrainedLayoutReference):(ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        with(scope){
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            // The height fills the gap between the top and bottom links instead of wrapping its
            // content.
            height = Dimension.fillToConstraints
        }

    }


}
