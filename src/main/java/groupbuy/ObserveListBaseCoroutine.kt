/*
 * Attaches a HomeDataObserver built from the fragment and 1 to the view model's mListBaseNode,
 * passing the fragment as owner.
 */
package groupbuy

import kotlinx.coroutines.CoroutineScope
import app.ui.compose2.HomeDataObserver
import belteNia.dcloud.ui.fragment.group_buy.GroupBuyTabFrg

class ObserveListBaseCoroutine (
    private val fragment: GroupBuyTabFrg
) {
    suspend operator fun CoroutineScope.invoke() {
        fragment.mViewModel.mListBaseNode.observe(fragment, HomeDataObserver(fragment, 1))
    }
}
