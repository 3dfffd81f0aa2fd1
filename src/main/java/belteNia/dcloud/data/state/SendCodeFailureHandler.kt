/*
 * Failure callback for the SMS-code request: logs the failure and shows the exception message when
 * non-null.
 */
package belteNia.dcloud.data.state

import app.network2.ApiException
import logging.Logger2
import util.ToastUtils

object SendCodeFailureHandler : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        Logger2.log("send code fail")
        exception.message?.let { ToastUtils.show(it) }
    }
}
