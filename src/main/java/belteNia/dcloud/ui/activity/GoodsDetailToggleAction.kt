/*
 * Flips a boolean state and then asks the goods view model to load product detail. Both steps run
 * on every call, whichever way the flag flips.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.GoodsViewModel

class GoodsDetailToggleAction(
    private val state: MutableState<Boolean>,
    private val viewModel: GoodsViewModel,
) : () -> Unit {

    override fun invoke() {

        state.value = !state.value
        viewModel.getProductDetail()
    }
}
