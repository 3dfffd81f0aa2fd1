/*
 * Builds a clickable modifier that opens the delivery record screen, then ignores clicks until a
 * remembered flag resets. OpenDeliverRecordAction sets the flag, which disables the clickable and
 * restarts the keyed effect that clears it.
 */
package groupbuy.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import belteNia.dcloud.data.state.GroupBuyViewModel

class ClickableFeedbackModifier(
    private val context: Context,
    private val vm: GroupBuyViewModel,
) {
    // Clicks are disabled for 300 ms after each click.
    operator fun invoke(modifier: Modifier): Modifier = modifier.composed {
        val clickProcessing = remember { mutableStateOf(false) }

        // Each change of the value restarts this effect. After the reset to false it runs once
        // more, but ClickFeedbackReset returns at once when the flag is false.
        LaunchedEffect(key1 = clickProcessing.value) {
            ClickFeedbackReset(300L, clickProcessing)
        }

        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            enabled = !clickProcessing.value,
            onClick = OpenDeliverRecordAction(
                flag = clickProcessing,
                context = context,
                vm = vm,
            ),
        )
    }
}
