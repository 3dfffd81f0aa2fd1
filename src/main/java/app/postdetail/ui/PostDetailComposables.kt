/*
 * Stores a composable lambda that draws the localized detail string as 14sp semi-bold text in the
 * secondary text color, so it can be passed wherever composable content is expected.
 */
package app.postdetail.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors
import belteNia.dcloud.R

object PostDetailComposables {
    val contentLambda = @Composable {
        Text(
            text = stringResource(R.string.detail),
            color = AppColors.secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
