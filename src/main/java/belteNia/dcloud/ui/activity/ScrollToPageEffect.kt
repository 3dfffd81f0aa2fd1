/*
 * Moves a pager straight to a given page without animating.
 */
package belteNia.dcloud.ui.activity

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * 滚动到指定图片的效果
 */
class ScrollToPageEffect(private val state: PagerState, private val page: Int) {

    @OptIn(ExperimentalPagerApi::class)
    suspend fun scroll() {
        // Offset 0f lands exactly on the page's start.
        state.scrollToPage(page, 0f)
    }
}
