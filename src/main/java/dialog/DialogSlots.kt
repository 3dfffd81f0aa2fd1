/*
 * Provides a title-and-message body for confirm dialogs to place in their content slot, laid out
 * as one full-width column.
 */
package dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Content slots for the confirm dialogs: [content] draws a centred title above its message.
 */
object DialogSlots {
    /**
     * It is a lambda value rather than a function, so callers can pass it as a slot and invoke it
     * with the two strings.
     */
    val content: @Composable (title: String, msg: String) -> Unit = { title, msg ->
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // wrapContentWidth plus centre alignment keeps a short title centred within the
            // full-width column.
            Text(
                modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
                text = title,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                color = AppColors.titleText
            )
            // The 30 dp padding separates the message from the title above and leaves 30 dp of
            // space below it.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .wrapContentWidth()
                    .padding(top = 30.dp, bottom = 30.dp),
                text = msg,
                color = AppColors.messageText,
                fontSize = 14.sp,
            )
        }
    }
}
