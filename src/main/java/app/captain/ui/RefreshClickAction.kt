/*
 * Click handler that inverts the expanded flag and sets the view model's mRefreshClick to true;
 * nothing here resets it.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.CaptainCenterViewModel

internal class RefreshClickAction(
    private val expandedState: MutableState<Boolean>,
    private val viewModel: CaptainCenterViewModel
) : () -> Unit {
    override fun invoke() {
        this.expandedState.value = this.expandedState.value.not()
        this.viewModel.mRefreshClick = true
    }
}
