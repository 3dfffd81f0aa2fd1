/*
 * Draws a list header row that reads like a breadcrumb: the building name, a next-arrow icon, then
 * the floor name, all centred vertically in one full-width row. Each time the item composes, both
 * names are read from the activity's view model.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import belteNia.dcloud.R

class AddRoomDocHeaderItem(
    private val activity: AddRoomDocActivity,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, bottom = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null building name shows as empty text. The arrow always appears, so if both names
            // are null the row shows only the icon.
            Text(
                text = activity.viewModel.buildingName.value.name ?: "",
                color = AppColors.textPrimary,
                fontSize = 16.sp,
            )
            // The null contentDescription marks the arrow as decoration for accessibility
            // services.
            Icon(
                painter = painterResource(id = R.mipmap.ic_next),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 12.dp),
                tint = AppColors.textSecondary,
            )
            Text(
                text = activity.viewModel.floorName.value.name ?: "",
                color = AppColors.textPrimary,
                fontSize = 16.sp,
            )
        }
    }
}
