/*
 * Draws a row's "more" icon at the row's end. A weighted spacer pushes the icon over, and its
 * click behaviour comes from a composed modifier built from the expanded state, the activity and
 * the view model.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import belteNia.dcloud.R
import belteNia.dcloud.data.state.PostDetailViewModel
import app.ui.compose2.ClickableComposedModifier

class PostDetailMenuIcon(
    private val expanded: MutableState<Boolean>,
    private val activity: PostDetailActivity,
    private val viewModel: PostDetailViewModel
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Weight needs RowScope, hence with(scope). The empty Box takes the remaining width.
        Box(with(scope) { Modifier.weight(1f) })
        Image(
            painter = painterResource(id = R.drawable.ico_circle_more_power),
            contentDescription = null,
            modifier = Modifier.composed {
                // Composed builds the holder's modifier inside composition for each element that
                // uses it, then applies it to this modifier.
                ClickableComposedModifier(
                    state = expanded,
                    activity = activity,
                    viewModel = viewModel
                )(this)
            }
        )
    }
}
