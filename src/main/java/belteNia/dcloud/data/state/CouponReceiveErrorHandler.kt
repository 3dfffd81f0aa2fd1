/*
 * Logs a failed coupon claim, then toasts the exception message or an empty string if null.
 */
package belteNia.dcloud.data.state

import app.network2.ApiException
import logging.Logger2
import util.ToastUtils

object CouponReceiveErrorHandler : (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        Logger2.log("coupon receive fail")
        ToastUtils.show(e.message.orEmpty())
    }
}
