package app.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import belteNia.dcloud.R

/**
 * Confirm dialog whose body is the [content] slot given [title] and [msg]; the cancel button runs
 * [onNegative], the confirm button [onPositive]. [show] holds its visibility.
 */
@Composable
fun ConfirmDialog(
    show: MutableState<Boolean>,
    content: @Composable (title: String, msg: String) -> Unit,
    title: String,
    msg: String,
    onNegative: () -> Unit,
    onPositive: () -> Unit
) {
    ShowAlertDialog(
        show,
        content = { content(title, msg) },
        cancelText = stringResource(R.string.cancel_label),
        okText = stringResource(R.string.confirm),
        cancelOnClick = onNegative,
        okOnClick = onPositive
    )
}
