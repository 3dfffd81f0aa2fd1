/*
 * Draws the failed-refresh placeholder as one lazy-list item. DeliverListBuilder shows it when the
 * refresh state is Error and no refresh or append load is running. It is a full-size column with a
 * modifier from RefreshClickableModifier built on the items. The no_record image and
 * text_refresh_failed text are centred horizontally below it.
 */
package belteNia.dcloud.ui.activity.deliver

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.ui.compose2.RefreshClickableModifier
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.GroupBuyRealOrder
import theme.AppColors

/**
 * 订购记录 Paging 刷新错误 UI， 水平居中显示错误图片和文案
 */
internal class RefreshErrorRenderer(private val items: LazyPagingItems<GroupBuyRealOrder>) {
    /**
     * Must run in a composable context, such as the item lambda DeliverListBuilder passes to
     * scope.item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Same layout, sizes and modifier as EmptyStateRenderer; only the drawable and string
        // differ, so keep size changes in step.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .composed { RefreshClickableModifier(items)(this) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // no_record, 150 by 132 dp with FillBounds, sits 150 dp below the top of the item.
            Image(
                painterResource(R.drawable.no_record),
                null,
                modifier = Modifier
                    .padding(top = 150.dp)
                    .size(150.dp, 132.dp),
                contentScale = ContentScale.FillBounds,
            )
            // The text is read from resources as text_refresh_failed, in the hint colour at 14 sp.
            Text(
                text = stringResource(R.string.text_refresh_failed),
                modifier = Modifier.padding(top = 30.dp),
                color = AppColors.hintTextColor,
                fontSize = 14.sp,
            )
        }
    }
}
