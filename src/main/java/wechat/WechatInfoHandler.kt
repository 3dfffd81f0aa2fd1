package wechat

import android.app.Activity
import belteNia.dcloud.data.bean.PushEntity
import com.google.gson.Gson
import push.PushDetailNavigator

/**
 * Handles the extra info of a WeChat message that launched the app: a JSON object with the same
 * jump fields as a push message (jumpType, jumpUrl, jumpGoodsId, ...), opened the same way. Blank
 * or malformed info opens nothing.
 */
object WechatInfoHandler {
    fun handle(activity: Activity, info: String?) {
        if (info.isNullOrBlank() || activity.isFinishing) return
        val entity = try {
            Gson().fromJson(info, PushEntity::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        PushDetailNavigator.navigate(entity)
    }
}
