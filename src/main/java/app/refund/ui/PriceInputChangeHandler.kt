/*
 * Handles edits to the refund price: shows the keyboard, resets the refund percent to 0, and
 * stores the new text only when it passes the checks below.
 */
package app.refund.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import belteNia.dcloud.data.state.ApplyRefundViewModel

private class PriceInputChangeHandler(
    private val controller: SoftwareKeyboardController?,
    private val viewModel: ApplyRefundViewModel
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        controller?.show()
        viewModel.refundPercentPercent.value = 0
        // Digits with at most two decimals; a lone "0" may only be followed by the decimal point.
        val acceptedInput = Regex("^[0-9]+(\\.[0-9]{0,2})?\$").containsMatchIn(value.text)
        when {
            // While the stored text is "0", only "0." is accepted, so "05" is dropped even though
            // it matches the pattern.
            acceptedInput -> if (viewModel.userInputPrice.value.text == "0") {
                if (value.text == "0.") viewModel.userInputPrice.value = value
            } else {
                viewModel.userInputPrice.value = value
            }

            // Blank text is stored so the field can be cleared; any other rejected input leaves
            // the price unchanged.
            value.text.isBlank() -> viewModel.userInputPrice.value = value
            else -> Unit
        }
    }
}
