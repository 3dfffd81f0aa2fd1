/*
 * Renders one clock-in row from a list and an index: a full-width, surface-coloured column of
 * three text lines, followed by a divider.
 */
package belteNia.dcloud.ui.activity.clock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.data.bean.ClockInEntity
import theme.AppColors

/** One field clock-in record of the list: its time, then the place's name and address. */
@Composable
fun ClockInItemContent(list: List<ClockInEntity>, index: Int) {
    // The index must lie inside the list, or this lookup throws.
    val item = list[index]
    Column(modifier = Modifier.fillMaxWidth().background(AppColors.Surface).padding(15.dp)) {
        Text(text = "${item.clockInTime}", color = AppColors.TitleText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // A null poiName or name shows as an empty string, so each Text is still laid out with its
        // top padding.
        Text(text = item.poiName ?: "", modifier = Modifier.padding(top = 5.dp), color = AppColors.TitleText, fontSize = 14.sp)
        Text(text = item.name ?: "", modifier = Modifier.padding(top = 5.dp), color = AppColors.SecondaryText, fontSize = 14.sp)
    }
    // The divider is placed after the Column rather than inside it, so it spans the full width
    // without the 15 dp padding.
    Divider(modifier = Modifier.fillMaxWidth(), color = AppColors.divider, thickness = 1.dp)
}
