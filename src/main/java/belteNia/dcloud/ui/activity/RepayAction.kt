/*
 * Click handler that asks the activity's pay view model to repay.
 */
package belteNia.dcloud.ui.activity

class RepayAction(
    private val activity: PayResultActivity
) : () -> Unit {
    override fun invoke() {
        activity.payViewModel.repay()
    }
}
