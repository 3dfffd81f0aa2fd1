package groupbuy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Click modifier that stays disabled while the toggle is set, so repeated clicks are ignored
fun CloseClickModifier(closeClick: () -> Unit): @Composable Modifier.() -> Modifier = {
    val isToggled = remember { mutableStateOf(false) }
    LaunchedEffect(isToggled.value, ToggleAfterDelay(300, isToggled))
    Modifier.clickable(
        indication = null,
        enabled = !isToggled.value,
        interactionSource = remember { MutableInteractionSource() },
        onClick = ToggleStateCallback(isToggled, closeClick),
    )
}
