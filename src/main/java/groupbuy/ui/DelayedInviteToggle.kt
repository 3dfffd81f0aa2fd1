package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * Toggles the boolean state of a [MutableState] object after a delay.
 *
 * @param milliseconds The time in milliseconds to delay the state toggle.
 * @param state The [MutableState] object containing the boolean state to be toggled.
 */
suspend fun DelayedInviteToggle(milliseconds: Long, state: MutableState<Boolean>): Unit {
  // Acts only while the flag is true. The value is read again after the delay before it is
  // flipped.
  if (state.value) {
    DelayHelper.delay(milliseconds)
    state.value = !state.value
  }
}
