/*
 * Boolean callback that ignores its argument and always sets refreshStatusPendingReceipt to false
 * on the captain order view model.
 */
package belteNia.dcloud.data.state

class ResetPendingReceiptRefresh(val viewModel: CaptainOrderManagerViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.refreshStatusPendingReceipt = false
    }
}
