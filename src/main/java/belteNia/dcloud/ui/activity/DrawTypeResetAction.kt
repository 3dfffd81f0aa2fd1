/*
 * When invoked, sets the group-buy view model's main draw type to the Invalid type's value.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.state.GroupBuyViewModel

class DrawTypeResetAction(
    private val viewModel: GroupBuyViewModel,
) : () -> Unit {

    override fun invoke() {

        viewModel.mMainDrawType.value = GroupBuyViewModel.DrawType.Invalid.type
    }
}
