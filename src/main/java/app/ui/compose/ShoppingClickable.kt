/*
 * Builds the click modifier for the shopping retry page, which ignores further clicks for a short
 * time after each one. A click sets a remembered boolean to true through ToggleAndRefresh, and
 * that disables the clickable. The LaunchedEffect keyed on the boolean then runs DelayedToggle,
 * which sets it back to false after 300 ms.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import belteNia.dcloud.ui.fragment.tab.ShoppingFrg

// 将State<Boolean>的值封装为一个扩展函数
internal fun MutableState<Boolean>.isToggled(): Boolean {
    return value
}

class ShoppingClickable(private val fragment: ShoppingFrg) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val state = remember { mutableStateOf(false) }

        // 协程处理：当state变化时启动一个安全的协程，并支持中断
        LaunchedEffect(state.isToggled()) { DelayedToggle(300L, state) }

        val interactionSource = remember { MutableInteractionSource() }
        // A null indication means the click shows no ripple.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = !state.isToggled(), // 禁用点击期间的操作
            onClick = ToggleAndRefresh(state,fragment)
        )
    }
}
