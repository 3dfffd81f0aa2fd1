/*
 * Keyboard-action handler that hides the software keyboard when a controller is available and
 * force-clears focus; the action scope passed in is ignored.
 */
package app.refund.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private class KeyboardDoneAction(
    private val controller: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        controller?.hide()
        focusManager.clearFocus(true)
    }
}
