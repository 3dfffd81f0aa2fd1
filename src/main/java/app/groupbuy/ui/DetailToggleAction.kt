/*
 * Flips the shared boolean state when called as a no-argument function, then sets the model's
 * goods-detail flag to true whichever way the toggle went.
 */
package app.groupbuy.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.OpenGroupViewModel

internal class DetailToggleAction(private val state: MutableState<Boolean>, private val model: OpenGroupViewModel) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        model.showGoodsDetail.value = true
    }
}
