/*
 * Starts third-party payments. aliPay runs the Alipay SDK on a worker thread and, once it returns,
 * shows PayResultActivity with the outcome written into the passed PayParameterEntity. wechatPay
 * copies server-supplied signing fields into a WeChat PayReq and sends it through the WeChat API.
 */
package belteNia.dcloud.third.pay

import android.content.Intent
import android.text.TextUtils
import app.activities.ActivityStack
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.concurrent.thread
import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.PayParameterEntity
import belteNia.dcloud.third.pay.bean.WeiXinPay
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.activity.PayResultActivity
import logging.Logger2

internal object PayUtils {

    private fun launchAliPay(data: String, payParameterEntity: PayParameterEntity) {
        // MainActivity serves as the payment host; if it is not on the stack, nothing is paid or
        // shown.
        ActivityStack.findActivity(MainActivity::class.java)?.also { activity ->
            val mainActivity = activity
            val task = PayTask(mainActivity)
            // payV2 is synchronous and waits for the user to finish in the Alipay UI. This is why
            // aliPay moves it off the calling thread.
            val result = task.payV2(data, true)
            Logger2.log("msp$result")
            val payResult = PayResult(result)
            val resultStatus = payResult.resultStatus
            // Any PayResultActivity already on top is finished, so the new result replaces it
            // rather than stacking.
            ActivityStack.getTopActivity()?.let {
                if (it is PayResultActivity) {
                    it.finish()
                }
            }
            // Only result status "9000" counts as success; every other status, or a missing one,
            // takes the failure path.
            if (TextUtils.equals(resultStatus, "9000")) {
                Logger2.log("pay success")
                if (!mainActivity.isFinishing) {
                    val intent = Intent(mainActivity, PayResultActivity::class.java)
                    // The caller's entity is modified in place before being sent as the
                    // "pay_parameter" extra.
                    payParameterEntity.isSuccess = true
                    intent.putExtra("pay_parameter", payParameterEntity)
                    mainActivity.startActivity(intent)
                }
            } else {
                Logger2.log("pay fail")
                if (!mainActivity.isFinishing) {
                    val intent = Intent(mainActivity, PayResultActivity::class.java)
                    payParameterEntity.isSuccess = false
                    intent.putExtra("pay_parameter", payParameterEntity)
                    mainActivity.startActivity(intent)
                }
            }
        }
    }

    fun aliPay(payParameterEntity: PayParameterEntity, data: String) {
        // A new thread is started on every call, and the call returns immediately.
        thread { launchAliPay(data, payParameterEntity) }
    }

    fun wechatPay(weiXinPay: WeiXinPay) {
        // The same app ID is used to create the API, fill the request and register the app, and
        // registerApp runs before sendReq.
        val api = WXAPIFactory.createWXAPI(App.mContext, "YOUR_WECHAT_APP_ID")
        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.nonceStr = weiXinPay.nonceStr
        req.packageValue = weiXinPay.`package`
        req.sign = weiXinPay.sign
        req.partnerId = weiXinPay.partnerid
        req.prepayId = weiXinPay.prepayid
        req.timeStamp = weiXinPay.timestamp
        api.registerApp("YOUR_WECHAT_APP_ID")
        api.sendReq(req)
    }
}
