package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import belteNia.dcloud.ui.activity.AddRoomDocActivity

@Composable
fun Modifier.ClickableToggleModifier(activity: AddRoomDocActivity): Modifier {
        // Clicks are enabled only while this is false.
        val isClicked = remember { mutableStateOf(false) }
        // Relaunches whenever the flag changes, so each click starts a new unlock wait.
        LaunchedEffect(isClicked.value) { ToggleAfterDelayCoroutine2(300, isClicked = isClicked) }
        return clickable(
            enabled = !isClicked.value,
            indication = null,
            interactionSource = remember { MutableInteractionSource() }
        ) {
            // Reachable only while false, so this locks the control before getRoomNumList runs.
            isClicked.value = !isClicked.value
            activity.viewModel.getRoomNumList()
        }
    }
