/*
 * Holds reusable composable lambdas: an empty content slot and an app bar action showing the
 * ic_groupbuy_share drawable.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import belteNia.dcloud.R

object ComposeLambdas {
    val emptyContent: @Composable () -> Unit = {}

    /**
     * The RowScope receiver fits a row-based actions slot. A null contentDescription leaves the
     * icon unlabelled for accessibility. ClickThrottleModifier is built through composed, so it is
     * created per element it decorates.
     */
    val topAppBarImage: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_groupbuy_share),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                .composed { ClickThrottleModifier() })
    }
}
