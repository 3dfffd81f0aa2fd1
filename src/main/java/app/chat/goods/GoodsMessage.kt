package app.chat.goods

import chat.CustomMessageBean
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.imsdk.v2.V2TIMMessage

class GoodsMessage : CustomMessageBean() {
    var goodsName: String? = null

    override fun onGetDisplayString(): String {
        return goodsName ?: ""
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        // Reset first so a reused bean never keeps a name from an earlier message.
        goodsName = ""
        // The data is read as UTF-8 JSON; a null message throws here.
        val customString = String(v2TIMMessage!!.customElem.data, Charsets.UTF_8)
        try {
            val customJson =
                Gson().fromJson(customString, HashMap::class.java)
            if (customJson != null) {
                goodsName = customJson["goodsName"] as? String
                val goodsImg = customJson["goodsImg"] as? String
                val goodsId = customJson["goodsId"] as? String
            }
        } catch (e: JsonSyntaxException) {
            // a malformed payload leaves the name empty
        }
        // extra stays empty for a malformed payload and becomes null when goodsName is absent or not a string.
        extra = goodsName
    }
}
