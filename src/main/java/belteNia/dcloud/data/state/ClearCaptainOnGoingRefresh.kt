/*
 * Ignores its Boolean argument and sets the view model's refreshStatusOnGoing flag back to false.
 */
package belteNia.dcloud.data.state

class ClearCaptainOnGoingRefresh(private val viewModel: CaptainCenterViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.refreshStatusOnGoing = false
    }
}
