/*
 * Turns a base Modifier into a clickable with no press indication whose clicks go to
 * ReportClickAction, along with a remembered gate flag, the shared state, the activity and the
 * viewmodel.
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
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.ui.activity.PostDetailActivity

class ClickableComposedModifier(
    private val state: MutableState<Boolean>,
    private val activity: PostDetailActivity,
    private val viewModel: PostDetailViewModel
) {
    @Composable
    operator fun invoke(base: Modifier): Modifier {
        // Starts false, so the element is clickable at first; while true, clicks are disabled.
        val clickEnabled = remember { mutableStateOf(false) }

        // Keyed on the flag, so each change cancels the running effect and starts a new one with
        // 300L.
        LaunchedEffect(clickEnabled.value) {
            ToggleAfterDelayCoroutine(300L, clickEnabled).invoke(this)
        }

        val interaction = remember { MutableInteractionSource() }

        return base.clickable(
            interactionSource = interaction,
            indication = null,
            enabled = !clickEnabled.value,
            onClick = ReportClickAction(clickEnabled, state, activity, viewModel)
        )
    }
}
