package app.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import theme.AppColors

// Separate composables for TextField, if needed for a custom TextField.

/**
 * Text field in a row with optional leading and trailing icons and a placeholder
 * shown while the text is blank.
 */
@Composable
fun TextFieldWithPlaceholder(
    text: MutableState<TextFieldValue>,
    modifier: Modifier = Modifier,                // modifier used to apply a container
    textModifier: Modifier = Modifier,            // modifier used to apply text field
    placeholder: String? = null,
    onValueChange: (String) -> Unit = {},         // called with the new text
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onDone: (String) -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current,
    placeholderStyle: TextStyle = LocalTextStyle.current,
    singleLine: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None // applied to the displayed text
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        leadingIcon?.invoke()
        // The state is written before onValueChange runs, so the callback and the placeholder
        // check already see the new text. Only the text is passed on; the selection and
        // composition stay in the state.
        BasicTextField(
            modifier = textModifier.padding(start=15.dp),
            value = text.value,
            onValueChange = {
                text.value = it
                onValueChange(it.text)                  // callback to the caller
            },
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = {
                onDone(text.value.text)                 // callback to the caller
            }),
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(AppColors.cursorColor),  // color of the cursor
            decorationBox = { innerTextField ->
                if (text.value.text.isBlank() && !placeholder.isNullOrBlank()) {
                    // Blank includes whitespace only, so a field holding just spaces still shows
                    // the placeholder.
                    Box(
                        modifier = Modifier.fillMaxHeight(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The inner field is drawn first and the placeholder on top of it; the
                        // field stays composed so focus and the cursor keep working while the
                        // placeholder shows.
                        innerTextField()
                        Text(
                            placeholder,
                            modifier = Modifier.fillMaxWidth(),
                            style = placeholderStyle
                        )
                    }
                } else {
                    // BasicTextField requires innerTextField to be called exactly once in every
                    // branch of the decoration box.
                    innerTextField()
                }
            }
        )
        trailingIcon?.invoke()
    }
}


/**
 * Text field built on BasicTextField with a placeholder shown while the text is blank.
 * Pressing Done calls onDone, hides the keyboard and clears the focus.
 *
 * @param
 * alignment: alignment of the placeholder inside its box
 */
@Composable
fun SingleLineTextField(
    modifier: Modifier = Modifier,                // modifier applied to the text field
    text: MutableState<String>,                   // value of the text which might be changed after rendered
    placeholder: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    onDone: (String) -> Unit = {},                // Done keyboard action which triggers when pressing Done on the keyboard
    textStyle: TextStyle = TextStyle.Default,
    placeholderStyle: TextStyle = LocalTextStyle.current,
    singleLine: Boolean = true,
    readOnly: Boolean = false,                    // readOnly => user cannot make changes to the content of this text field
    alignment: Alignment = Alignment.CenterEnd,
    onValueChange: (String) -> Unit               // the whole content of the text field
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Reading text.value here makes this composable recompose when the state changes. Nothing here
    // writes to text, so typed input only shows if the caller's onValueChange stores it in text.
    val value = text.value
    val cursorBrush = SolidColor(AppColors.cursorColor)
    // imeAction is always Done, so the keyboardActions below are the ones that fire; callers can
    // only choose keyboardType.
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = keyboardType,
        imeAction = ImeAction.Done
    )
    // onDone gets text.value at the time of the press, so it reports what the caller last stored,
    // not the value from composition. The keyboard is hidden and focus cleared only after onDone
    // returns.
    val keyboardActions = KeyboardActions(
        onDone = {
            onDone(text.value)

            keyboardController?.hide()            // closes the keyboard
            focusManager.clearFocus()
        })

    // BasicTextField with a placeholder shown while the text is blank
    BasicTextField(
        modifier = modifier,
        value = value,
        onValueChange = {
            onValueChange(it)
        },
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        cursorBrush = cursorBrush,  // color of the cursor
        decorationBox = { innerTextField ->
            if (text.value.isBlank() && !placeholder.isNullOrBlank()) {
                // The box fills the available height, so with the default CenterEnd the
                // placeholder is vertically centred at the end edge of the field.
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = alignment
                ) {
                    // Same order as above: the inner field underneath, the placeholder drawn over
                    // it.
                    innerTextField()
                    Text(
                        text = placeholder,
                        modifier = Modifier.wrapContentWidth(),
                        style = placeholderStyle,
                    )
                }
            } else {
                innerTextField()
            }
        }
    )
}


/**
 * Same as SingleLineTextField, but the placeholder box wraps its content height
 * instead of filling the available height.
 *
 * @param
 * alignment: alignment of the placeholder inside its box
 */
@Composable
fun WrappingTextField(
    modifier: Modifier = Modifier,                // modifier applied to the text field
    text: MutableState<String>,                   // value of the text which might be changed after rendered
    placeholder: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    onDone: (String) -> Unit = {},                // Done keyboard action which triggers when pressing Done on the keyboard
    textStyle: TextStyle = TextStyle.Default,
    placeholderStyle: TextStyle = LocalTextStyle.current,
    singleLine: Boolean = true,
    readOnly: Boolean = false,                    // readOnly => user cannot make changes to the content of this text field
    alignment: Alignment = Alignment.CenterEnd,
    onValueChange: (String) -> Unit               // the whole content of the text field
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Same state rules as SingleLineTextField: the shown text changes only when the caller writes
    // to text.
    val value = text.value
    val cursorBrush = SolidColor(AppColors.cursorColor)
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = keyboardType,
        imeAction = ImeAction.Done
    )
    val keyboardActions = KeyboardActions(
        onDone = {
            onDone(text.value)

            keyboardController?.hide()            // closes the keyboard
            focusManager.clearFocus()
        })

    // BasicTextField with a placeholder shown while the text is blank
    BasicTextField(
        modifier = modifier,
        value = value,
        onValueChange = {
            onValueChange(it)
        },
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        cursorBrush = cursorBrush,  // color of the cursor
        decorationBox = { innerTextField ->
            if (text.value.isBlank() && !placeholder.isNullOrBlank()) {
                // Only difference from SingleLineTextField: the box wraps its content height, so
                // the vertical part of alignment acts within that height rather than the full
                // available height.
                Box(
                    modifier = Modifier.wrapContentHeight(),
                    contentAlignment = alignment
                ) {
                    innerTextField()
                    Text(
                        text = placeholder,
                        modifier = Modifier.wrapContentWidth(),
                        style = placeholderStyle,
                    )
                }
            } else {
                innerTextField()
            }
        }
    )
}
