/*
 * Receives WeChat Pay results and opens the payment result screen for the order that was saved
 * before payment. The saved order JSON is read from ParkStore and marked as successful or not by
 * errCode. It is then passed to a fresh PayResultActivity once any open instances are closed.
 * Requests from WeChat are only logged, and the activity finishes after every response.
 */
package belteNia.dcloud.wxapi

import app.activities.ActivityStack
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import logging.Logger2
import belteNia.dcloud.data.bean.PayParameterEntity
import belteNia.dcloud.third.pay.bean.WeiXin
import belteNia.dcloud.ui.activity.PayResultActivity
import storage.ParkStore

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var wxAPI: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built without the signature-check flag and without a registerApp call; handleIntent
        // dispatches the launch intent to onReq or onResp.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxAPI.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIntent return the newest WeChat callback rather
        // than the one that launched the activity.
        setIntent(intent)
        wxAPI.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        Logger2.log("request---->" + try {
            Gson().toJson(baseReq)
        } catch (e: Exception) {
            ""
        })
    }

    override fun onResp(resp: BaseResp) {
        Logger2.log("wechat pay code:" + resp.errCode + " error name:" + resp.errStr)
        // Only pay responses are handled; any other response type goes straight to finish.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val weiXin = WeiXin(3, resp.errCode, "")
            Logger2.log("---->" + try {
                Gson().toJson(weiXin)
            } catch (e: Exception) {
                ""
            })
            // The order parameters saved under "pay_order_parameter" are needed to build the
            // result screen; if that key is missing, no result screen opens.
            val payParameterStr: String? = ParkStore.getString("pay_order_parameter")
            if (payParameterStr != null) {
                // JSON that does not parse gives null, and the let block below is skipped, so no
                // result screen opens.
                val parameterEntity = try {
                    val type = object : TypeToken<PayParameterEntity>() {}.type
                    Gson().fromJson<PayParameterEntity>(payParameterStr, type)
                } catch (e: Exception) {
                    null
                }
                parameterEntity?.let {
                    // Any PayResultActivity already open is finished first, so only the new one
                    // with this result stays.
                    if (ActivityStack.containsActivity(PayResultActivity::class.java)) {
                        val activities = ActivityStack.activities
                        for (activity in activities) {
                            if (activity::class.java == PayResultActivity::class.java) {
                                activity.finish()
                            }
                        }
                    }
                    val intent = Intent(this, PayResultActivity::class.java)
                    // Only ERR_OK sets isSuccess to true; a user cancel and every other error code
                    // both give false and differ only in the log line.
                    when (resp.errCode) {
                        BaseResp.ErrCode.ERR_OK -> {
                            Logger2.log("---->wechat pay success")
                            parameterEntity.isSuccess = true
                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            Logger2.log("---->wechat pay cancel")
                            parameterEntity.isSuccess = false
                        }
                        else -> {
                            Logger2.log("---->wechat pay fail")
                            parameterEntity.isSuccess = false
                        }
                    }
                    // The updated order is passed to the result screen under the "pay_parameter"
                    // key.
                    intent.putExtra("pay_parameter", parameterEntity)
                    startActivity(intent)
                }
            }
        }
        // Runs for every response, so this activity never stays on screen after WeChat returns.
        finish()
    }
}
