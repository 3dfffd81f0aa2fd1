/*
 * Renders a bordered row with a small icon and a label, and tapping it opens the phone dialer
 * prefilled with the given number. The click handler is built inside a composed modifier, so each
 * row remembers its own lock flag and interaction source. A LaunchedEffect keyed on that flag
 * releases the lock after a delay.
 */
package app.button

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import theme.AppColors

/**
 * 联系方式项组件
 * 封装重复的UI结构，支持自定义图标；点击后短时间内不响应重复点击
 * @param ic 图标资源
 * @param phone 电话号码
 * @param text 显示文本
 */
@Composable
fun ContactItem(ic: Painter, phone: String, text: String) {
    // Read here during composition so the click lambda can later start the dialer activity.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(start = 6.dp)
            .border(2.dp, AppColors.outline) // 使用app原主题色
            .padding(start = 8.dp, end = 4.dp)
            .composed {
                // Despite its name, true means a click was just handled and the row is locked; it
                // starts unlocked.
                val enabled = remember { mutableStateOf(false) }
                // Restarts on every flag change; for example, a tap at 0 ms locks the row and
                // clicks work again from about 300 ms.
                LaunchedEffect(enabled.value) {
                    if (enabled.value) {
                        delay(300L)
                        enabled.value = false
                    }
                }

                // Indication is null, so no ripple is drawn; while locked, taps are ignored
                // entirely.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !enabled.value,
                    onClick = {
                        enabled.value = true
                        try {
                            // The lock is set before this launch, so repeats stay blocked for the
                            // delay even when no dialer app is found.
                            context.startActivity(
                                Intent(Intent.ACTION_DIAL).apply {
                                    // ACTION_DIAL only fills in the number in the dialer and does
                                    // not place the call.
                                    data = Uri.parse("tel:$phone")
                                }
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No app on this device can handle the dial intent.
                        }
                    }
                )}
            ,
        verticalAlignment = Alignment.CenterVertically
    ){
        Image(
            painter = ic,
            contentDescription = "联系电话",
            modifier = Modifier.size(14.dp)
        )

        Text(
            text = text,
            modifier = Modifier.padding(start = 5.dp),
            color = AppColors.label,
            fontSize = 12.sp
        )
    }
}
