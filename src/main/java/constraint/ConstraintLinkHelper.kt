package constraint

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** Shared first step of the comment-row constraints in belteNia.dcloud.ui.activity. */
object ConstraintLinkHelper {
    /**
     * Links start to end with a margin of marginDp dp and hands back the scope's top anchor,
     * which the caller links next.
     */
    fun linkStartAndGetTop(
        marginDp: Int,
        start: VerticalAnchorable,
        end: ConstraintLayoutBaseScope.VerticalAnchor,
        scope: ConstrainScope
    ): HorizontalAnchorable {
        start.linkTo(end, marginDp.dp)
        return scope.top
    }
}
