package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

// Flips a set flag back after the given delay.
internal suspend fun ClickFeedbackReset(
    delayMillis: Long,
    flag: MutableState<Boolean>,
) {
    // The LaunchedEffect also runs on false, and that run returns here at once.
    if (!flag.value) return
    DelayHelper.delay(delayMillis)
    flag.value = !flag.value
}
