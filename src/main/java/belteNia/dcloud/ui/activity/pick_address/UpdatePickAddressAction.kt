/*
 * Stores each TextFieldValue the field emits into pickAddress, keeping text and selection
 * together.
 */
package belteNia.dcloud.ui.activity.pick_address

import androidx.compose.ui.text.input.TextFieldValue

class UpdatePickAddressAction(private val activity: DeliverAddressActivity) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        activity.viewModel.pickAddress.value = value
    }
}
