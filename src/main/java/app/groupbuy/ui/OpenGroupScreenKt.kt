/*
 * Draws a padded card holding a tab row above a horizontal pager, with one tab and one page per
 * title in a string array resource. A single pager state is shared by both: the tab row reads its
 * current page for selection, text styling and the underline, and tapping a tab scrolls the pager,
 * so swiping and tapping stay in step. Each page's text comes from the injected view model through
 * a string supplier. A separate composable shows ListContent in a lazy column.
 */
package app.groupbuy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import belteNia.dcloud.R
import belteNia.dcloud.data.state.OpenGroupViewModel
import theme.AppColors
import theme.AppShapes

/**
 * Takes the scroll state from the caller so the caller can read or restore the list position.
 */
@Composable
fun OpenGroupList(
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
) {
    // Passing ListContent as the content fixes the list to its four items, whatever the caller
    // passes in.
    LazyColumn(
        modifier = modifier, state = scrollState, content = ListContent
    )
}

@Composable
fun OpenGroupScreen(viewModel: OpenGroupViewModel = hiltViewModel()) {

    val coroutineScope = rememberCoroutineScope()
    // Starts on page 0; this one state drives both the tab row and the pager below.
    val pagerState = rememberPagerState(0)
    // Both the tab count and the page count come from this array, so adding a title also adds a
    // page, and that page uses the else branch.
    val tabTitles = LocalContext.current.resources.getStringArray(R.array.open_group_tab)

    Column(
        modifier = Modifier
            .padding(start = 9.dp, end = 9.dp, top = 12.dp, bottom = 0.dp)
            .fillMaxWidth()
            .background(AppColors.CardBackground, AppShapes.CardShape)
            .padding(12.dp, 16.dp),
        verticalArrangement = Arrangement.Top
    ) {

        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.CardBackground)
                .padding(top = 3.dp),
            backgroundColor = AppColors.CardBackground,
            indicator = { tabPositions ->
                // Zero-sized indicator; the selected tab draws its own underline
                Box(
                    modifier = with(TabRowDefaults) {
                        // Looks up tabPositions by the pager's current page, so it needs at least
                        // currentPage + 1 entries, which holds while tabs and pages share one
                        // count.
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    }
                        .size(0.dp)
                        .background(AppColors.TabIndicator, RoundedCornerShape(2.dp))
                )
            }
        ) {
            tabTitles.forEachIndexed { index, title ->
                Tab(selected = pagerState.currentPage == index, onClick = {
                    coroutineScope.launch {
                        // scrollToPage is a suspend call, so it runs in the remembered coroutine
                        // scope instead of directly in the click handler.
                        pagerState.scrollToPage(index)
                    }
                }, content = {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = title,
                            color = if (pagerState.currentPage == index) AppColors.PrimaryText else AppColors.SecondaryText,
                            fontSize = 16.sp,
                            fontWeight = if (pagerState.currentPage == index) FontWeight.SemiBold else FontWeight.Normal
                        )
                        // Only the selected tab gets this 46 by 4 dp underline, drawn inside the
                        // tab because the row's indicator has zero size.
                        if (pagerState.currentPage == index) {
                            Box(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .width(46.dp)
                                    .height(4.dp)
                                    .background(AppColors.TabUnderline, AppShapes.UnderlineShape)
                            )
                        }
                    }
                })
            }
        }
        // Page 0 shows the rules text and every later page shows the head service text.
        HorizontalPager(
            count = tabTitles.size,
            modifier = Modifier.fillMaxSize(),
            state = pagerState
        ) { page ->
            when (page) {
                0 -> {
                    Text(
                        text = "",
                        modifier = Modifier.padding(top = 12.dp),
                        color = AppColors.PrimaryText,
                        fontSize = 13.sp
                    )
                    // OpenGroupRulesText returns a string supplier, which InfoText calls when it
                    // composes.
                    InfoText(OpenGroupRulesText(viewModel))
                }

                else -> InfoText(OpenGroupHeadServiceText(viewModel))
            }

        }
    }
}

/**
 * Calls the supplier each time it composes, so the shown text is whatever the supplier returns at
 * that moment.
 */
@Composable
fun InfoText(text: () -> String) {
    Text(
        text = text(),
        modifier = Modifier.padding(top = 12.dp),
        color = AppColors.PrimaryText,
        fontSize = 13.sp
    )
}
