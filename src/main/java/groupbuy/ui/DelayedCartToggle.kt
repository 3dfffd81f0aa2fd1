package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * Toggles the state of the given [MutableState] object after a delay.
 *
 * @param milliseconds The number of milliseconds to wait before toggling the state.
 * @param state The [MutableState] object containing the state to be toggled.
 */
suspend fun DelayedCartToggle(milliseconds: Long, state: MutableState<Boolean>): Unit {
  // Acts only while the flag is true. The value is read again after the delay before it is
  // flipped.
  if (state.value) {
    DelayHelper.delay(milliseconds)
    state.value = !state.value
  }
}
