/*
 * A callable that flips a Boolean state, clears haveMoreRealOrderData on the model, and then calls
 * getRealTimeOrder, in that order.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.GroupBuyViewModel

class ToggleRealTimeOrderAction(private val state: MutableState<Boolean>, private val model: GroupBuyViewModel) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        with(model) {
            haveMoreRealOrderData.value = false
            getRealTimeOrder()
        }
    }

}
