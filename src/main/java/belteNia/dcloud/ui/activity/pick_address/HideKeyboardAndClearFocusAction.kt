/*
 * Keyboard action that dismisses the soft keyboard, clears focus from the focused field and
 * releases any focus captured through requester.
 */
package belteNia.dcloud.ui.activity.pick_address

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAndClearFocusAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val requester: FocusRequester
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        // If there is no keyboard controller, only the two focus steps run.
        keyboardController?.hide()
        focusManager.clearFocus()
        requester.freeFocus()
    }
}
