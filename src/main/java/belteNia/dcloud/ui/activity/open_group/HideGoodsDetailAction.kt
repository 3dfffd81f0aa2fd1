/*
 * Hides the goods detail by setting the view model's showGoodsDetail flag to false whenever
 * invoked.
 */
package belteNia.dcloud.ui.activity.open_group

import belteNia.dcloud.data.state.OpenGroupViewModel

class HideGoodsDetailAction(private val viewModel: OpenGroupViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.showGoodsDetail.value = false
    }
}
