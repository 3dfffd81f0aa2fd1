/*
 * Ignores its Boolean argument and sets the order manager view model's refreshStatusEnd flag to
 * false.
 */
package belteNia.dcloud.data.state

class ClearOrderManagerEndRefresh(private val viewModel: CaptainOrderManagerViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.refreshStatusEnd = false
    }
}
