/*
 * Makes a modifier that refreshes the room list on click and then blocks clicks for about 300 ms.
 * The click action sets a remembered flag to true, which disables clickable. The effect keyed on
 * that flag then restarts, waits and clears it.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import belteNia.dcloud.ui.activity.RoomDocActivity

@Composable
fun Modifier.RoomDocClickableModifier(activity: RoomDocActivity): Modifier {
    val mBtnState = remember {
        mutableStateOf(false)
    }
    //状态变化后延迟 300ms 再恢复
    LaunchedEffect(key1 = mBtnState.value) {
        // When the restarted effect sees false, the toggle returns immediately.
        DelayedFlagToggle(300L, mBtnState)
    }
    val mSource = remember {
        MutableInteractionSource()
    }
    return this.clickable(
        interactionSource = mSource,//响应事件
        indication = null,//闪烁 。interactionSource 和indication结合使用，当为null时代表不闪烁
        enabled = !mBtnState.value,//为true 生效
        onClick = RoomDocRefreshAction(mBtnState,activity),
    )

}
