/*
 * When invoked, flips the given visibility flag and then asks the view model to load the group
 * through getGroupByDetail.
 */
package belteNia.dcloud.ui.activity.open_group

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.OpenGroupViewModel

class ToggleAndLoadGroupAction(
    private val visible: MutableState<Boolean>,
    private val viewModel: OpenGroupViewModel
) : () -> Unit {

    override fun invoke() {
        visible.value = !visible.value
        viewModel.getGroupByDetail()
    }
}
