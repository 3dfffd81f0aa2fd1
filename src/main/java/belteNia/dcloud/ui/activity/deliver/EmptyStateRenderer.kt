/*
 * Draws the empty-orders placeholder as one lazy-list item. DeliverListBuilder adds it when paging
 * has ended with no orders. It is a column filling the available size, with a modifier from
 * RefreshClickableModifier built on the paged items. The no_order image and hint_no_order text are
 * centred horizontally below a 150 dp top gap.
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
 * 订购记录 Paging 空状态 UI， 水平居中显示空提醒图片和文案
 */
internal class EmptyStateRenderer(private val items: LazyPagingItems<GroupBuyRealOrder>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // composed runs the modifier factory inside composition, which lets
        // RefreshClickableModifier be built there for the current items.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .composed { RefreshClickableModifier(items)(this) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // FillBounds stretches the drawable to exactly 150 by 132 dp whatever its own aspect
            // ratio, and the null content description gives it no accessibility label.
            Image(
                painterResource(R.drawable.no_order),
                null,
                modifier = Modifier
                    .padding(top = 150.dp)
                    .size(150.dp, 132.dp),
                contentScale = ContentScale.FillBounds,
            )
            // Placed 30 dp below the image, in the shared hint colour at 14 sp.
            Text(
                text = stringResource(R.string.hint_no_order),
                modifier = Modifier.padding(top = 30.dp),
                color = AppColors.hintTextColor,
                fontSize = 14.sp,
            )
        }
    }
}
