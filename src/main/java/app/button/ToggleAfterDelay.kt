/*
 * When the shared flag is true, this suspends for delayTime milliseconds and then inverts the
 * flag's value at that moment; a false flag stays untouched.
 */
package app.button

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ToggleAfterDelay constructor(
    private val delayTime: Long,
    private val visible: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        if (visible.value) {

            delay(delayTime)

            visible.value = !visible.value
        }
    }

}
