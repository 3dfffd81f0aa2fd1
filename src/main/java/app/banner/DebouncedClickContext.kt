package app.banner

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.delay

// Click handler that ignores further clicks for 300 ms after each click
@kotlin.jvm.JvmInline
value class DebouncedClickContext(private val context: Context) {
    /**
     * composed gives each call site its own remembered flag and interaction source, so separate
     * elements do not share a debounce.
     */
    operator fun invoke(modifier: Modifier): Modifier = modifier.composed {
        val isDebouncing = remember { mutableStateOf(false) }

        // Restarts on each flag change. When the flag is true it waits 300 ms, then clears it,
        // which enables the click again.
        LaunchedEffect(isDebouncing.value) {
            if (isDebouncing.value) {
                delay(300L)
                isDebouncing.value = false
            }
        }

        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = !isDebouncing.value
        ) {
            // The flag, false while the click is enabled, is flipped to true for 300 ms; the city
            // choice opens from the main page, so it keeps the user's data and shows a back button.
            OpenCityPickerAction(isDebouncing, context).invoke()
        }
    }
}
