/*
 * When invoked, stores the given tab index as the report view model's selected index, without
 * changing it.
 */
package belteNia.dcloud.ui.activity

class ReportTabSelectAction(
    private val activity: ReportActivity,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {

        activity.viewModel.mSelectedIndex = index
    }
}
