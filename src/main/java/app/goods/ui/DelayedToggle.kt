/*
 * Flips a true state to false once DelayHelper.delay returns; false stays untouched.
 */
package app.goods.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun delayedToggle(delay: Long, expanded: MutableState<Boolean>) {
    if (expanded.value) {
        DelayHelper.delay(delay)
        expanded.value = !expanded.value
    }
}
