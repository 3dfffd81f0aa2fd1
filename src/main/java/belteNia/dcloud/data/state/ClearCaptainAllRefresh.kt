/*
 * Ignores its Boolean argument and clears the view model's refreshStatusAll flag.
 */
package belteNia.dcloud.data.state

class ClearCaptainAllRefresh(private val viewModel: CaptainCenterViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.refreshStatusAll = false
    }
}
