/*
 * Boolean callback that ignores its argument and always sets refreshStatusAll to false on the
 * captain order view model.
 */
package belteNia.dcloud.data.state

class ResetAllRefreshAction(val viewModel: CaptainOrderManagerViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.refreshStatusAll = false
    }
}
