/*
 * Boolean callback that ignores its argument and always sets the deliver record view model's
 * refreshStatus value to false.
 */
package belteNia.dcloud.data.state

class ResetDeliverRecordRefresh(val deliverRecordViewModel: DeliverRecordViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        deliverRecordViewModel.refreshStatus.value = false
    }
}
