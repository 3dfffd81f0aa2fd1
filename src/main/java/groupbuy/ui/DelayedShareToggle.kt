package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * Triggers a delayed toggle action for a mutable state variable.
 *
 * @param milliseconds The delay in milliseconds before toggling the state.
 * @param state A mutable state variable of type Boolean to be toggled.
 */
suspend fun DelayedShareToggle(milliseconds: Long, state: MutableState<Boolean>): Unit {
  // Acts only while the flag is true. The value is read again after the delay before it is
  // flipped.
  if (state.value) {
    DelayHelper.delay(milliseconds)
    state.value = !state.value
  }
}
