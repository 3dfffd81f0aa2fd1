/*
 * Draws a looping banner of group-buy items from HomeViewModel, with a page indicator overlaid at
 * the bottom. A 1000-page HorizontalPager starts at page 500. Each page number is shifted by 500
 * and passed with the list size to PageIndexUtils.toPageIndex to pick an item index. The same
 * mapping of the pager's current page chooses which indicator marker is highlighted. GroupBuyItem
 * draws each page from that index alone.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import theme.AppColors
import util.PageIndexUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import belteNia.dcloud.data.state.HomeViewModel

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomeContent(
    model: HomeViewModel = hiltViewModel()
) {
    // Wrapped in derivedStateOf, so dependents are notified only when the computed size differs
    // from the last one.
    val count by remember { derivedStateOf { model.mHomeGroupBuyList.size } }
    // 从第 500 页开始，以便向两个方向循环滑动
    val pagerState = rememberPagerState(500)
    var currentPage by remember { mutableStateOf(0) }

    // This is recomputed on each composition. For example, with the pager on page 503 the offset
    // is 3, and that offset goes to toPageIndex together with count.
    currentPage = PageIndexUtils.toPageIndex(pagerState.currentPage - 500, count)

    Box(modifier = Modifier.fillMaxWidth()) {
        HorizontalPager(
            count = if (count == 1) 1 else 1000,
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentPadding = PaddingValues(horizontal = 0.dp),
            itemSpacing = 0.dp
        ) { page ->
            // 计算实际索引
            val actualIndex = page - 500
            // Pages left of 500 pass negative offsets to toPageIndex; for example, page 498 gives
            // -2.
            val item = PageIndexUtils.toPageIndex(actualIndex, count)

            // 每个页面的内容
            GroupBuyItem(
                index = item,
            )
        }

        // 只有当有多个项目时才显示指示器
        if (count > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One marker per item: the selected one is a 12dp rounded bar and the rest are 4dp
                // circles, all 4dp tall.
                repeat(count) { i ->
                    val isSelected = i == currentPage
                    Box(
                        modifier = Modifier
                            .padding(start = 2.dp, end = 2.dp)
                            .width(if (isSelected) 12.dp else 4.dp)
                            .height(4.dp)
                            .clip(
                                if (isSelected) RoundedCornerShape(2.dp) else CircleShape
                            )
                            .background(
                                color = if (isSelected) AppColors.indicatorActive else AppColors.indicatorInactive,
                                shape = if (isSelected) RoundedCornerShape(2.dp) else CircleShape,
                            )
                    )
                }
            }
        }
    }
}
