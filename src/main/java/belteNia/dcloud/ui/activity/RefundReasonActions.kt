package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.state.ApplyRefundViewModel

/**
 * 退款说明输入: keeps the typed description in the view model.
 */
fun ReasonChangeAction(model: ApplyRefundViewModel, text: String) {
    model.refundContent.value = text
}

/**
 * 提交退款申请: with picked pictures they are uploaded first (the upload result then applies),
 * otherwise the application is sent at once.
 */
fun ReasonClickAction(model: ApplyRefundViewModel, activity: ApplyRefundActivity) {
    val pics = activity.picAdapter.data.filter { !it.isAddIcon && !it.pic.isNullOrBlank() }.map { it.pic!! }
    if (pics.isEmpty()) model.apply() else model.upLoadPics(pics)
}
