/*
 * Holds two fixed composable items for a lazy list: a full-width divider bar and a section title
 * taken from the buy_together string resource. As vals of one object, each is a single lambda
 * instance shared by every caller.
 */
package groupbuy.ui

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

internal object GroupBuyItemLambdas {
    /**
     * Draws a bar 9 dp thick in the divider colour across the full item width.
     */
    val dividerItemLambda: @Composable LazyItemScope.() -> Unit = {
        val DividerModifier = androidx.compose.ui.Modifier.fillMaxWidth()
        Divider(
            modifier = DividerModifier,
            color = AppColors.divider,
            thickness = 9.dp,
        )
    }

    /**
     * The title is inset 20 dp from the start and the top, with no end or bottom padding.
     */
    val titleItemLambda: @Composable LazyItemScope.() -> Unit = {
        val TitleModifier = androidx.compose.ui.Modifier.padding(
            start = 20.dp,
            top = 20.dp,
        )
        Text(
            text = stringResource(id = R.string.buy_together),
            modifier = TitleModifier,
            color = AppColors.titleText,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
