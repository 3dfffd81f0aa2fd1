package app.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType

/**
 * Text field without icons whose height wraps its text: shows [content], or [hint] in [hintStyle]
 * while it is empty. Each edit calls [onValueChange], then hands the new text to [onContentChange],
 * which decides what [content] becomes.
 */
@Composable
fun CustomTextFieldWithOutIconWrapContentHeight(
    modifier: Modifier = Modifier,
    content: MutableState<String>,
    hint: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: () -> Unit = {},
    textStyle: TextStyle = TextStyle.Default,
    hintStyle: TextStyle = textStyle,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    onContentChange: (String) -> Unit
) {
    BasicTextField(
        value = content.value,
        onValueChange = {
            onValueChange()
            onContentChange(it)
        },
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = singleLine,
        cursorBrush = SolidColor(textStyle.color)
    ) { innerTextField ->
        Box(contentAlignment = Alignment.CenterEnd) {
            if (content.value.isEmpty()) {
                Text(text = hint, style = hintStyle)
            }
            innerTextField()
        }
    }
}
