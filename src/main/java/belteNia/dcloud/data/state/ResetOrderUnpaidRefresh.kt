/*
 * Boolean callback that ignores its argument and always sets the order list's refreshStatusUnPay
 * value to false.
 */
package belteNia.dcloud.data.state

class ResetOrderUnpaidRefresh(val orderListViewModel: OrderListViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        orderListViewModel.refreshStatusUnPay.value = false
    }
}
