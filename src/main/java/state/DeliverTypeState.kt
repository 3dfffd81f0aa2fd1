package state

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/** Whether the soft keyboard of the delivery form is popped up. */
enum class DeliverTypeState { Closed, Opened }

/**
 * Follows the soft keyboard: [DeliverTypeState.Opened] while it is shown, else
 * [DeliverTypeState.Closed].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberDeliverTypeState(): State<DeliverTypeState> {
    val imeVisible = rememberUpdatedState(WindowInsets.isImeVisible)
    return remember {
        derivedStateOf { if (imeVisible.value) DeliverTypeState.Opened else DeliverTypeState.Closed }
    }
}
