/*
 * Moves focus to the node the given FocusRequester is attached to.
 */
package belteNia.dcloud.ui.activity.pick_address

import androidx.compose.ui.focus.FocusRequester

class RequestFocusAction(
    private val requester: FocusRequester
) : () -> Unit {

    override fun invoke() {
        requester.requestFocus()
    }
}
