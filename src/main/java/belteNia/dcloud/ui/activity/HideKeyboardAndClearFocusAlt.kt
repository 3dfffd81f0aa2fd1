package belteNia.dcloud.ui.activity

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the software keyboard when a controller is present, then clears focus with force set, so
 * focus is dropped regardless of the focused node.
 */
internal class HideKeyboardAndClearFocusAlt(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
): () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        focusManager.clearFocus(true)
    }
}
