/*
 * Toasts a failed detail load's message, or an empty string if null.
 */
package belteNia.dcloud.data.state

import app.network2.ApiException
import util.ToastUtils

object GroupBuyDetailErrorHandler : (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        ToastUtils.show(e.message.orEmpty())
    }
}
