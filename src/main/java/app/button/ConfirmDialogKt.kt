/*
 * Builds a two-button confirmation dialog on Compose Material's AlertDialog. ConfirmDialog
 * supplies a title and message block plus localized cancel and confirm labels, and passes them to
 * ShowAlertDialog, which draws the dialog only while the shared showDialog state is true. That
 * state is the single switch: the caller sets it to true to open the dialog, and every close path
 * in ShowAlertDialog (either button, back press, outside tap) sets it back to false. Only the
 * confirm button runs the caller's action, while cancelling or dismissing just closes.
 */
package app.button

import belteNia.dcloud.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.loading.Border
import theme.AppColors

@Composable
fun ConfirmDialog(
    message: String = "",
    showDialog: MutableState<Boolean>,
    onClick: () -> Unit
) {
    // Cancel gets an empty callback, so it only closes the dialog through the state reset inside
    // ShowAlertDialog.
    ShowAlertDialog(showDialog,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.title_confirmation_dialog),
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    color = AppColors.titleText
                )
                // A blank message, whether the default empty string or only whitespace, falls back
                // to the localized delete-confirmation text, and any other message is shown as
                // given.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally) // container alignment
                        .wrapContentWidth()
                        .padding(
                            top = 30.dp, bottom = 30.dp
                        ),
                    text = if (message.isBlank()) stringResource(R.string.dialog_message_confirm_will_delete) else message,
                    color = AppColors.messageText,
                    fontSize = 14.sp,
                )
            }
        },
        cancelText = stringResource(R.string.cancel_label),
        okText = stringResource(R.string.confirm),
        cancelOnClick = {},
        okOnClick = {
            onClick()
        })

}

/**
 * The dialog body is the given content, then a divider, then a 50 dp row of two equal-width text
 * buttons split by a vertical divider.
 */
@Composable
fun ShowAlertDialog(
    showDialog: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    cancelText: String,
    okText: String,
    cancelOnClick: () -> Unit,
    okOnClick: () -> Unit,
    dismissOnClickOutside: Boolean = true, dismissOnBackPress: Boolean = true,
) {
    // Because the state is read here, the dialog leaves the composition on the next recomposition
    // after any path sets it to false.
    if (showDialog.value) {
        // Back press and outside taps follow the two flags, and when allowed they close the dialog
        // through onDismissRequest without calling either click callback.
        AlertDialog(modifier =
        Border.rounded(9f, modifier.fillMaxWidth(), AppColors.dialogBackground),
            shape =
            RoundedCornerShape(9.dp),
            properties = DialogProperties(dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside),
            onDismissRequest = { showDialog.value = false },
            buttons = {
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The content goes inside the buttons slot rather than the title or text
                    // slots, so it sits in the same column as the button row and shares its full
                    // width.
                    content()
                    val dividerColor = AppColors.divider
                    PaddedDivider(color = dividerColor, thickness = 1.dp)
                    Row(
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The state is cleared before the callback runs, so a callback that sets
                        // showDialog to true again leaves the dialog open.
                        TextButton(modifier = Modifier.weight(1f), onClick = {
                            showDialog.value = false
                            cancelOnClick()
                        }) {
                            Text(
                                text = cancelText,
                                lineHeight = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontSize = 11.sp,
                                color = AppColors.secondary
                            )
                        }
                        // With weight 1f on both buttons, the width left after this 1 dp divider
                        // is split equally between them.
                        Divider(
                            modifier = Modifier.width(1.dp).fillMaxHeight(), color = dividerColor
                        )
                        // Same order as cancel: the dialog is hidden first, then the confirm
                        // action runs.
                        TextButton(modifier = Modifier.weight(1f), onClick = {
                            showDialog.value = false
                            okOnClick()
                        }) {
                            Text(
                                text = okText,
                                lineHeight = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontSize = 11.sp,
                                color = AppColors.link
                            )
                        }
                    }
                }
            })
    }
}
