/*
 * Click handler that flips a shared Boolean state and switches the view model's main draw type to
 * Invite.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.GroupBuyViewModel

class InviteToggleAction(
    private val state: MutableState<Boolean>,
    private val viewModel: GroupBuyViewModel
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        viewModel.mMainDrawType.value = GroupBuyViewModel.DrawType.Invite.type
    }
}
