/*
 * Composable content that shows a full-width column, padded 12dp at each side, with a centered
 * easy-order guide title above guide text, both read from string resources.
 */
package app.pay.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R
import theme.AppColors

/**
 * Kept as a value so ComposableHolder can wrap it in its shared empty-state lambda.
 */
val EmptyStateLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title uses the primary text color at 16sp, 30dp below the column top.
        Text(
            text = stringResource(id = R.string.easyorder_no_guide_title),
            modifier = Modifier.padding(top = 30.dp),
            color = AppColors.textPrimary,
            fontSize = 16.sp
        )
        // The smaller, secondary-colored text sits 30dp under the title and leaves 30dp of space
        // below itself.
        Text(
            text = stringResource(id = R.string.easyorder_no_guide_content),
            modifier = Modifier.padding(top = 30.dp,bottom = 30.dp),
            color = AppColors.textSecondary,
            fontSize = 14.sp
        )
    }
}
