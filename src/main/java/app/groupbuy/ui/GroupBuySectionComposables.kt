/*
 * Supplies two lazy-list item lambdas for a group-buy section. One is a full-width divider 9 dp
 * thick in the shared divider color. The other is a section title read from a string resource,
 * drawn at 16 sp semi-bold and inset 20 dp from the start and top.
 */
package app.groupbuy.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R
import theme.AppColors

object GroupBuySectionComposables {
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.divider,
            thickness = 9.dp
        )
    }

    /**
     * Only start and top padding are set, so the title has no inset at its end edge.
     */
    val titleLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(start = 20.dp, top = 20.dp),
            text = stringResource(id = R.string.group_to_joint_a_group_purchase),
            color = AppColors.titleText,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold)
    }
}
