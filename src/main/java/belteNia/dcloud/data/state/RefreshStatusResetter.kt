/*
 * Clears the home refresh flag no matter which Boolean it receives; the argument is ignored.
 */
package belteNia.dcloud.data.state

class RefreshStatusResetter(
    private val viewModel: HomeViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.isRefreshStatus = false
    }
}
