/*
 * Gives the pay-result screen a click modifier with no ripple indication and a debounce flag. The
 * click is disabled while the remembered state is true. Because LaunchedEffect is keyed on
 * state.value, every change restarts PayResultDelayedToggle with 300 ms. The click itself is
 * handled by PayResultGroupBuyAction, which receives the same state, the context and the activity.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import belteNia.dcloud.ui.activity.PayResultActivity

fun PayResultActivity.payResultClickable(context: Context): Modifier = Modifier.composed {
    // The state is remembered per call site, so each element using this modifier has its own
    // debounce flag.
    val state = remember { mutableStateOf(false) }

    LaunchedEffect(key1 = state.value) {
        PayResultDelayedToggle(300, state)
    }
    // 可点击事件
    Modifier.clickable(
        interactionSource = remember {
            MutableInteractionSource()
        },
        indication = null,
        enabled = !state.value,
        onClick = PayResultGroupBuyAction(state, context, this@payResultClickable)
    )
}
