/*
 * Click callback that flips the given checked state, has the view model handle the selected goods,
 * then switches its draw type to Shopping, in that order.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.GroupBuyViewModel

class GroupBuySelectAction(
    _isChecked: MutableState<Boolean>,
    viewModel: GroupBuyViewModel
) : () -> Unit {
    private val isChecked = _isChecked
    private val groupBuyViewModel: GroupBuyViewModel = viewModel

    override fun invoke() {
        isChecked.value = !isChecked.value
        groupBuyViewModel.handleSelectedGoods()
        groupBuyViewModel.mMainDrawType.value = GroupBuyViewModel.DrawType.Shopping.type
    }
}
