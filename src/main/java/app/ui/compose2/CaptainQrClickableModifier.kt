/*
 * Makes a modifier that closes the captain QR screen on click and then ignores clicks for about
 * 300 ms. The click action sets a remembered flag to true and finishes the activity, which
 * disables clickable.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import belteNia.dcloud.ui.activity.CaptainQrCodeAty

@Composable
fun Modifier.CaptainQrClickableModifier(activity: CaptainQrCodeAty): Modifier {

    val mBtnState = remember {
        mutableStateOf(false)
    }
    //监听mBtnState刷新
    LaunchedEffect(key1 = mBtnState.value) {
        // This restarts on every flag change. A true flag is cleared after the delay, and a false
        // one makes the toggle return at once.
        CaptainQrDelayedToggle(300L, mBtnState)
    }
    val mSource = remember {
        MutableInteractionSource()
    }
    return this.clickable(
        interactionSource = mSource,//响应事件
        indication = null,//闪烁
        enabled = !mBtnState.value,//为true 生效
        onClick = CaptainQrCloseAction(mBtnState,activity),
    )
}
