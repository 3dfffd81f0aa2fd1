/*
 * Boolean callback that ignores its argument and always sets the order list's refreshStatusAll
 * value to false.
 */
package belteNia.dcloud.data.state

class ResetOrderAllRefresh(val orderListViewModel: OrderListViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        orderListViewModel.refreshStatusAll.value = false
    }
}
