/*
 * Produces a debounced click modifier for the refund detail screen whose tap runs
 * ApplyRefundAction with the shared flag and the activity. The remembered flag disables the click
 * and keys the LaunchedEffect, which waits 300 ms and then clears it.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.util2.DelayHelper
import belteNia.dcloud.ui.activity.RefundDetailActivity

/**
 * Guards the re-apply action against double taps: after a tap the click stays disabled until the 300
 * ms reset.
 */
class RefundClickModifier(private val activity: RefundDetailActivity) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val refundDebounce = remember { mutableStateOf(false) }
        // Re-enables the click shortly after it has been triggered
        LaunchedEffect(readToggle(refundDebounce)) {
            if (readToggle(refundDebounce)) {
                DelayHelper.delay(300L)
                refundDebounce.value = !readToggle(refundDebounce)
            }
        }

        return Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = !readToggle(refundDebounce),
            onClick = {
                ApplyRefundAction(refundDebounce, activity)()
            }
        )
    }

    companion object {
        fun readToggle(state: MutableState<Boolean>): Boolean = state.value
    }
}
