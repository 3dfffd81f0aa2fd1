/*
 * Handles callbacks from the WeChat SDK. onCreate and onNewIntent pass the incoming intent to the
 * IWXAPI, which calls back onReq or onResp. A message opened from WeChat sends its ext info to the
 * main screen, or to city selection for a user who is not logged in. Share, login and pay
 * responses are wrapped in WeiXin values and logged, and the activity finishes after every
 * response.
 */
package belteNia.dcloud.wxapi

import app.activities.ActivityStack
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import logging.Logger2
import belteNia.dcloud.third.pay.bean.WeiXin
import belteNia.dcloud.ui.activity.ChoiceCityActivity
import belteNia.dcloud.ui.activity.MainActivity
import storage.ParkStore
import wechat.WechatInfoHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Assigned in onCreate, which runs before onNewIntent can use it.
     */
    lateinit var wxAPI: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Signature checking is turned on; registerApp comes before handleIntent, and handleIntent
        // dispatches the launch intent to onReq or onResp.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxAPI.registerApp("YOUR_WECHAT_APP_ID")
        wxAPI.handleIntent(intent, this)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        wxAPI.handleIntent(intent, this)
        Logger2.log("WXEntryActivity onNewIntent")
    }

    override fun onReq(req: BaseReq) {
        Logger2.log("WXEntryActivity onReq:" + req)
        when (req.type) {
            // Only a ShowMessageFromWX request of type 4 is acted on; any other request is only
            // logged and leaves the activity open.
            4 -> if (req is ShowMessageFromWX.Req) {
                // 微信消息携带的附加参数
                val extInfo = req.message.messageExt
                Logger2.log("WXEntryActivity onReq:" + extInfo)
                // 判断是否登录
                if (ParkStore.getBoolean("is_login", false)) {
                    if (ActivityStack.containsActivity(MainActivity::class.java)) {
                        WechatInfoHandler.handle(this, extInfo)
                    } else {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("wechat_info", extInfo)
                        startActivity(intent)
                    }
                } else {
                    // When the user is not logged in, city selection opens and the ext info is not
                    // passed along.
                    startActivity(Intent(this, ChoiceCityActivity::class.java))
                }
                // Runs after every branch of the type-4 path, so this activity only relays the
                // message and never stays on screen.
                finish()
            }
        }
    }

    override fun onResp(resp: BaseResp) {
        // 登录结果中的 code 是凭证，不写入日志
        Logger2.log("pay-------:" + if (resp is SendAuth.Resp) {
            "type=" + resp.type + " errCode=" + resp.errCode
        } else try {
            // A Gson failure logs an empty string instead, so the logging step cannot throw out of
            // onResp.
            Gson().toJson(resp)
        } catch (e: Exception) {
            ""
        })
        // Maps SDK response types into WeiXin types: share 2 stays 2, login 1 stays 1 and carries
        // the auth code, and a pay response becomes 3; a login with errCode 0 and code c gives
        // WeiXin(1, 0, c). Any other type gives null and skips the handling below.
        val result = when {
            resp.type == 2 -> {
                // Resp代表 分享返回结果
                Logger2.log("wechat share.....")
                WeiXin(2, resp.errCode, "")
            }
            resp.type == 1 -> {
                // Resp代表登录结果
                Logger2.log("wechat login.....")
                val authResp = resp as SendAuth.Resp
                WeiXin(1, resp.errCode, authResp.code)
            }
            resp.type == ConstantsAPI.COMMAND_PAY_BY_WX -> {
                // Resp代表支付结果
                WeiXin(3, resp.errCode, "")
            }
            else -> null
        }
        if (result != null) when (result.type) {
            1 -> {
                result.code
            }
            2 -> {
                // 微信分享结果返回
                when (result.errCode) {
                    // Error codes other than 0, -4 and -2 log nothing.
                    0 -> Logger2.log("wechat share success.....")
                    -4 -> Logger2.log("wechat share reject.....")
                    -2 -> Logger2.log("wechat share cancel.....")
                }
            }
            3 -> {
                // 微信支付结果返回
                if (result.errCode == 0) Logger2.log("wechat pay success.....")
            }
        }
        // Runs for every response, whether or not its type was recognised.
        finish()
    }
}
