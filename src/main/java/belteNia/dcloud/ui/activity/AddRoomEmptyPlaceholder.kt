/*
 * Draws the empty-list placeholder row for the add-room screen: a centered column with a
 * fixed-size image above a short text. Its modifier chain applies ClickableToggleModifier built
 * from the activity.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import belteNia.dcloud.R
import app.ui.compose2.ClickableToggleModifier

/**
 * A composable function object for a lazy item; the LazyItemScope argument is taken but never
 * used.
 */
class AddRoomEmptyPlaceholder(private val activity: AddRoomDocActivity) : @androidx.compose.runtime.Composable (LazyItemScope) -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke(scope: LazyItemScope) {
        // The column fills all space it gets, and the modifier is wrapped in composed so
        // ClickableToggleModifier(activity) can run in composition.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .fillMaxSize()
                .composed { ClickableToggleModifier(activity)(this) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillBounds stretches the image into exactly 150 by 132 dp, ignoring its own aspect
            // ratio, after 150 dp of top padding.
            Image(
                painter = painterResource(R.mipmap.icon_list_empty),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 150.dp)
                    .size(width = 150.dp, height = 132.dp),
                contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
            )
            // Sits 30 dp below the image at 14 sp.
            Text(
                text = stringResource(R.string.str_data_empty),
                modifier = Modifier.padding(top = 30.dp),
                color = AppColors.emptyText,
                fontSize = 14.sp
            )
        }
    }
}
