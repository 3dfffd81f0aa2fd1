package app.refund.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

private suspend fun TimedToggle(
    delayMillis: Long,
    toggleState: MutableState<Boolean>
) {
    // Nothing is delayed or written when this check is false.
    if (ThrottledClickModifier.invokeLambda1(toggleState)) {
        DelayHelper.delay(delayMillis)
        toggleState.value = !ThrottledClickModifier.invokeLambda1(toggleState)
    }
}
