/*
 * A no-argument callback that, when invoked, launches a coroutine in the held scope that animates
 * the pager to its stored page.
 */
package app.pay.ui

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageScrollAction(private val scope: CoroutineScope, private val pagerState: PagerState, val page: Int) :
    () -> Unit {
    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }
}
