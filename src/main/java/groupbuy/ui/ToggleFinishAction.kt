package groupbuy.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

/**
 * Toggles a state flag and invokes the `finish()` method of an [AppCompatActivity] if it is not null.
 *
 * @param state A mutable state of type [Boolean] that will be toggled.
 * @param activity An instance of [AppCompatActivity] whose `finish()` method will be called if it is not null.
 */
class ToggleFinishAction(private val state: MutableState<Boolean>, private val activity: AppCompatActivity?) : () -> Unit {
  /**
   * Toggles the value of the state and finishes the activity if it is not null.
   */
  override fun invoke(): Unit {
    // The flag flips on every call, even when activity is null and nothing is finished.
    state.value = !state.value
    activity?.finish()
  }
}
