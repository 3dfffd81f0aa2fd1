package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

// Flips a set flag back after the given delay.
internal suspend fun GroupBuyFlagToggle(
    delayMillis: Long,
    flag: MutableState<Boolean>,
) {
    // A flag that is already false is left alone, and nothing is delayed.
    if (!flag.value) return
    DelayHelper.delay(delayMillis)
    flag.value = false
}
