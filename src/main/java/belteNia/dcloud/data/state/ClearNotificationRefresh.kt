/*
 * Ignores its Boolean argument and writes false into the view model's refreshStatus holder.
 */
package belteNia.dcloud.data.state

class ClearNotificationRefresh(private val viewModel: NotificationViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.refreshStatus.value = false
    }
}
