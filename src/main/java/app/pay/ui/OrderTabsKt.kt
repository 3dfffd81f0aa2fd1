/*
 * Builds the order screen's tab row and a horizontal pager that share one pager state. Because
 * they share it, the tab row marks the current page, and a tap on a tab scrolls the pager to that
 * page. Tab titles come from a string array resource, and its size sets the page count. Each page
 * renders OrderListContent with the drawer state and its own index.
 */
package app.pay.ui

import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import belteNia.dcloud.R

@OptIn(ExperimentalPagerApi::class)
@Composable
fun orderTabs(drawerState: BottomDrawerState) {
    // scrollToPage is a suspend call and tab clicks run in a click handler rather than in
    // composition, so it is launched in this remembered scope.
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState(0)
    val items = LocalContext.current.resources.getStringArray(R.array.my_order_tab)
    // The indicator box is offset to the current tab but sized to 0 dp, so no indicator line shows
    // under the tabs.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth().background(AppColors.background).padding(top = 3.dp),
        backgroundColor = AppColors.background,
        indicator = { tabPositions ->
            Box(
                Modifier.tabIndicatorOffset(
                    tabPositions[pagerState.currentPage]
                ).size(0.dp).background(AppColors.indicator, RoundedCornerShape(2.dp))
            )
        },
    ) {
        items.forEachIndexed { index, text ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.scrollToPage(index) } },
            ) {
                // Content is invoked with a TabItemContent, built from the pager state, index and
                // title, as its receiver.
                with(TabItemContent(pagerState, index, text)) { Content() }
            }
        }
    }
    HorizontalPager(
        count = items.size,
        modifier = Modifier.fillMaxSize(),
        state = pagerState,
    ) {
        // it is the page index, from 0 to items.size - 1, so page n lines up with the n-th tab
        // title.
        OrderListContent(drawerState, it)
    }
}
