/*
 * Boolean callback that ignores its argument and always sets the order list's
 * refreshStatusUnDeliver value to false.
 */
package belteNia.dcloud.data.state

class ResetOrderUndeliveredRefresh(val orderListViewModel: OrderListViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        orderListViewModel.refreshStatusUnDeliver.value = false
    }
}
