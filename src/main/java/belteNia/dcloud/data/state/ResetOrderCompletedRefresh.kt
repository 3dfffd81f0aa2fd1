/*
 * Boolean callback that ignores its argument and always sets the order list's
 * refreshStatusCompleted value to false.
 */
package belteNia.dcloud.data.state

class ResetOrderCompletedRefresh(val orderListViewModel: OrderListViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        orderListViewModel.refreshStatusCompleted.value = false
    }
}
