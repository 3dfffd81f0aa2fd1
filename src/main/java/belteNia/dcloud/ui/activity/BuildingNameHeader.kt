/*
 * Draws the header text of a lazy list in the add-room screen, showing the building name held in
 * the activity's view model.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Header item showing the building name. */
class BuildingNameHeader(private val activity: AddRoomDocActivity) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A null name falls back to an empty string, so the header still shows as an empty padded
        // line instead of failing.
        Text(
            text = activity.viewModel.buildingName.value.name ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 0.dp, bottom = 5.dp),
            color = AppColors.headerText,
            fontSize = 16.sp
        )
    }
}
