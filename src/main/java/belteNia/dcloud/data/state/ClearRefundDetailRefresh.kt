/*
 * Ignores its Boolean argument and writes false into the refund detail view model's refreshStatus.
 */
package belteNia.dcloud.data.state

class ClearRefundDetailRefresh(private val viewModel: RefundDetailViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.refreshStatus.value = false
    }
}
