/*
 * Ignores its Boolean argument and resets the view model's refreshStatusEnd flag to false.
 */
package belteNia.dcloud.data.state

class ClearCaptainEndRefresh(private val viewModel: CaptainCenterViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.refreshStatusEnd = false
    }
}
