/*
 * Click handler that flips the shared lockout state and asks the shopping view model to fetch
 * channels again.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import belteNia.dcloud.ui.fragment.tab.ShoppingFrg

class ToggleAndRefresh(private val state: MutableState<Boolean>,private val fragment: ShoppingFrg) : ()-> Unit {

    override fun invoke() {
        // 点击时立即切换状态并取消协程
        state.value = !state.isToggled()
        fragment.viewModel.getChannel()
    }
}
