/*
 * Shared constraint block that pins a composable to the parent's end and centres it vertically;
 * its function type is interchangeable with the receiver form.
 */
package belteNia.dcloud.ui.activity

import androidx.constraintlayout.compose.ConstrainScope

internal val constrainEndTopBottom: ConstrainScope.() -> Unit =
    object : (ConstrainScope) -> Unit {
        
        override fun invoke(scope: ConstrainScope) {
            scope.end.linkTo(scope.parent.end)
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
        }
    }
