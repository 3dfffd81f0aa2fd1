/*
 * Composable modifier factory that makes an element clickable without a ripple and disables it
 * while a remembered flag is true. The flag is handed to ReportToggleClick as the click handler,
 * and a LaunchedEffect keyed on it sets it back to false 300 ms after it turns true.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import belteNia.dcloud.ui.activity.PostDetailActivity

class ClickableReportModifier(private val scope: CoroutineScope, private val activity: PostDetailActivity) : @Composable (Modifier) -> Modifier {

    companion object {
        /**
         * Reading the value during composition subscribes the caller, so a change recomposes both
         * the effect key and the enabled argument.
         */
        fun isOpen(state: MutableState<Boolean>): Boolean {
            return state.value
        }
    }

    @Composable
    override operator fun invoke(modifier: Modifier): Modifier {
        val state = remember { mutableStateOf(false) }
        // Re-enables the click 300 ms after it was locked
        LaunchedEffect(isOpen(state)) {
            if (isOpen(state)) {
                delay(300L)
                state.value = !isOpen(state)
            }
        }
        return modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = !isOpen(state), onClick = ReportToggleClick(state, scope, activity))
    }
}
