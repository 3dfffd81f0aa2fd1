/*
 * Shows two confirmation dialogs for the order list, one for confirming receipt of goods and one
 * for cancelling an order, each opened by its own flag on the shared OrderListViewModel. Either
 * button sets that flag back to false, and only the confirm button then calls the model's action.
 */
package app.pay.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.ShowAlertDialog
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.R

@Composable
fun showDialogs(model: OrderListViewModel = hiltViewModel()) {
    // The flag is cleared before confirmReceiverGoods is called, so the dialog closes first and
    // the action runs once per confirm tap.
    ShowAlertDialog(
        model.confirmReceiverGoodsDialogShow,
        content = { Text(stringResource(R.string.dialog_confirm_receipt)) },
        cancelText = stringResource(R.string.cancel),
        okText = stringResource(R.string.confirm),
        cancelOnClick = {
            model.confirmReceiverGoodsDialogShow.value = false
        },
        okOnClick = {
            model.confirmReceiverGoodsDialogShow.value = false
            model.confirmReceiverGoods()
        })

    // This dialog follows the same order as the receipt dialog, but its confirm button calls
    // cancelOrder.
    ShowAlertDialog(
        model.confirmCancelDialogShow,
        content = { Text(stringResource(R.string.dialog_confirm_cancel)) },
        cancelText = stringResource(R.string.cancel),
        okText = stringResource(R.string.confirm),
        cancelOnClick = {
            model.confirmCancelDialogShow.value = false
        },
        okOnClick = {
            model.confirmCancelDialogShow.value = false
            model.cancelOrder()
        })
}
