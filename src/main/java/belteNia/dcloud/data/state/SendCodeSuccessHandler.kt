/*
 * Success callback for the SMS-code request: ignores the response, logs, and shows the localized
 * send_code_success text.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.R
import com.base.jetpackmvvm.base.BaseApp
import logging.Logger2
import util.ToastUtils

object SendCodeSuccessHandler : (Any) -> Unit {
    override fun invoke(p1: Any) {
        Logger2.log("send code success")
        ToastUtils.show(BaseApp.mContext.getString(R.string.send_code_success))
    }
}
