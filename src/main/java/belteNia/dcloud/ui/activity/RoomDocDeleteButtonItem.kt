/*
 * Renders the delete button at the bottom of the room document list. It is enabled only while the
 * view model's deleteList holds at least one entry, and a click runs DeleteSelectedRoomsAction.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import belteNia.dcloud.R
import app.button.FullWidthShadowButton

/**
 * 底部删除按钮项
 */
class RoomDocDeleteButtonItem(private val activity: RoomDocActivity) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val text = stringResource(id = R.string.delete)

        FullWidthShadowButton(
            modifier = Modifier.padding(start = 0.dp, top = 100.dp, bottom = 20.dp),
            text = text,
            enabled = activity.viewModel.deleteList.value.size > 0,
            onClick = DeleteSelectedRoomsAction(activity)
        )
    }
}
