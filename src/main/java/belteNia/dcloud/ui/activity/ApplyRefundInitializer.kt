/*
 * Copies the order, refund and re-apply extras from the launching intent into the refund view
 * model, then requests data.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.state.ApplyRefundViewModel

class ApplyRefundInitializer(
    private val activity: ApplyRefundActivity,
    private val model: ApplyRefundViewModel,
) {
    suspend fun initialize() {
        val orderSN = activity.intent.getStringExtra("order_item_sn")
        val againRefundId = activity.intent.getStringExtra("refund_id")
        // If the extra is missing, the screen is treated as a first application.
        val againApply = activity.intent.getBooleanExtra("again_apply", false)
        model.isAgainApply.value = againApply
        // A blank or absent refund id leaves isAgainId unchanged.
        if (!againRefundId.isNullOrBlank()) {
            model.isAgainId.value = againRefundId
        }
        // The SKU price is requested only when an order sn was passed, while getReason runs in
        // every case.
        if (orderSN != null) {
            model.orderItemSn.value = orderSN
            model.getSkuPrice()
        }
        model.getReason()
    }
}
