/*
 * Shows one row with a localized pickup-time label on the left and the caller's time string on the
 * right, pushed to opposite ends by SpaceBetween.
 */
package app.pay.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R
import theme.AppColors

@Composable
fun PickTimeRow(modifier: Modifier = Modifier, pickTime: String) {
    // The top padding is chained onto the caller's modifier, so it adds to any spacing the caller
    // set instead of replacing it.
    Row(modifier = modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(id = R.string.pickup_time),
            color = AppColors.textPrimary,
            fontSize = 14.sp)
        // Kept to one line with an ellipsis, so a long time string is cut off instead of wrapping
        // and making the row taller.
        Text(text = pickTime,
            color = AppColors.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)
    }
}
