/*
 * Click callback that flips the visibility flag first, then calls getGroupByDetail on the view
 * model.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.GroupBuyViewModel

class GroupBuyToggleAction(
    private val visibleState: MutableState<Boolean>,
    private val viewModel: GroupBuyViewModel
) : () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
        viewModel.getGroupByDetail()
    }
}
