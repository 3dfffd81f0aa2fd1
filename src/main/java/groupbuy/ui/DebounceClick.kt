package groupbuy.ui

import androidx.compose.ui.Modifier
import belteNia.dcloud.ui.activity.clickableDebounce

/**
 * [clickableDebounce] while [enabled]; a disabled element takes no clicks.
 */
fun Modifier.debounceClick(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    if (enabled) clickableDebounce(onClick = onClick) else this
