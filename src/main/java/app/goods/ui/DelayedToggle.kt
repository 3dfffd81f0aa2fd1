package app.goods.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun delayedToggle(delay: Long, expanded: MutableState<Boolean>) {
    // Acts only when expanded, and re-reads the state after the delay before flipping it.
    if (TapFeedbackModifier.isExpanded(expanded)) {
        DelayHelper.delay(delay)
        TapFeedbackModifier.run { expanded.value = !isExpanded(expanded) }
    }
}
