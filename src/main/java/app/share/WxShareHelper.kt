package app.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import app.startup.CurrentUser
import app.startup.GlobalScopeLauncher
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import logging.Logger2
import belteNia.dcloud.R
import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.UserInfo

/**
 * Singleton. shareMiniProgram creates mWxAPI, and ThumbSendTaskWithScene reads it, so at least one
 * shareMiniProgram call must run before any such task.
 */
class WxShareHelper private constructor() {
    lateinit var mWxAPI: IWXAPI

    companion object {
        val getInstance: WxShareHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WxShareHelper() }

        /**
         * 将带透明度的图片铺在白色背景上
         */
        fun flattenOnWhite(originBitmap: Bitmap?): Bitmap? {
            // A null input gives null. The callers then compress nothing and return an empty byte
            // array.
            if (originBitmap == null) {
                return null
            }
            val width = originBitmap.width
            val height = originBitmap.height
            val newBitmapData = IntArray(width * height)
            for (i in 0 until height) {
                for (j in 0 until width) {
                    val color = originBitmap.getPixel(j, i)
                    val a = Color.alpha(color)
                    val r = Color.red(color)
                    val g = Color.green(color)
                    val b = Color.blue(color)
                    // Blends each channel over white as c*a/255 + (255 - a). For example, c=0 with
                    // a=128 gives 127, and any pixel with a=0 gives 255.
                    var resultR = r * a / 255 + 255 - a
                    if (resultR > 255) {
                        resultR = 255
                    }
                    var resultG = g * a / 255 + 255 - a
                    if (resultG > 255) {
                        resultG = 255
                    }
                    var resultB = b * a / 255 + 255 - a
                    if (resultB > 255) {
                        resultB = 255
                    }
                    // Stored row-major, so pixel (x=j, y=i) sits at i*width + j. Color.rgb makes
                    // every output pixel opaque, because JPEG has no alpha channel.
                    newBitmapData[i * width + j] = Color.rgb(resultR, resultG, resultB)
                }
            }
            return Bitmap.createBitmap(newBitmapData, width, height, Bitmap.Config.ARGB_8888)
        }

        /**
         * Recycles the bitmap it is given, so callers must not use that bitmap afterwards.
         */
        fun compressToSize(bitmap: Bitmap): ByteArray {
            val options = BitmapFactory.Options()
            options.inSampleSize = 2
            val fixImg = flattenOnWhite(bitmap)
            val baos = ByteArrayOutputStream()
            fixImg?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageSize = 128 * 1024
            var i = 100
            // Quality goes 100, 90, ... 20, and the loop stops once i reaches 10. The result can
            // still be larger than 128 KB.
            while (baos.toByteArray().size > imageSize && i != 10) {
                baos.reset()
                fixImg?.compress(Bitmap.CompressFormat.JPEG, i, baos)
                i -= 10
            }
            bitmap.recycle()
            fixImg?.recycle()
            val bytes = baos.toByteArray()
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bytes
        }

        fun defaultThumbData(needSmaller: Boolean): ByteArray {
            val options = BitmapFactory.Options()
            options.inSampleSize = 2
            // inSampleSize 2 halves each side of the launcher icon as it is decoded. If decoding
            // returns null, the method returns an empty array.
            val bitmap = BitmapFactory.decodeResource(App.mContext.resources, R.mipmap.ic_launcher, options)
            val fixImg = flattenOnWhite(bitmap)
            val baos = ByteArrayOutputStream()
            fixImg?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            // true gives a 128 KB limit and false gives 32 KB. The same stepped-quality loop as
            // compressToSize applies.
            val imageSize = if (needSmaller) 128 * 1024 else 32 * 1024
            var i = 100
            while (baos.toByteArray().size > imageSize && i != 10) {
                baos.reset()
                fixImg?.compress(Bitmap.CompressFormat.JPEG, i, baos)
                i -= 10
            }
            bitmap?.recycle()
            fixImg?.recycle()
            val bytes = baos.toByteArray()
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bytes
        }
    }

    /**
     * 分享小程序
     */
    fun shareMiniProgram(id: String, title: String?, desUrl: String?, iconUrl: String?, path: String) {
        Logger2.log("title:$title  des url:$desUrl pic:$iconUrl")
        // The API is created and registered only once per helper. Later shares reuse it.
        if (!::mWxAPI.isInitialized) {
            mWxAPI = WXAPIFactory.createWXAPI(App.mContext, "YOUR_WECHAT_APP_ID", true)
            mWxAPI.registerApp("YOUR_WECHAT_APP_ID")
        }
        // With no user info, params stays empty and the community value is serialized as "{}".
        val userInfo = CurrentUser.userInfo()
        val params = HashMap<String,String>()
        if (userInfo != null) {
            params["idStr"] = userInfo.villageId.toString()
            params["name"] = userInfo.villageName ?: ""
            params["groupLinks"] = userInfo.groupLinks ?: ""
        }
        // For example, path "p?id=" with id "7" gives "p?id=7&community={...}". If serialization
        // throws, the JSON part becomes "".
        val sharePath = path + id + "&community=" + try {
            Gson().toJson(params)
        }catch (e:Exception){
            ""
        }
        Logger2.log("--------->$sharePath")
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = sharePath
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID"
        // The same string is used as the web fallback and as the mini program path.
        miniProgram.path = sharePath
        val mediaMsg = WXMediaMessage(miniProgram)
        title?.let {
            mediaMsg.title = it
        }

        mediaMsg.description = ""
        // With no icon URL, the request is sent at once on the caller's thread with the launcher
        // thumbnail.
        if (iconUrl.isNullOrEmpty()) {
            mediaMsg.thumbData = defaultThumbData(true)
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = mediaMsg
            req.scene = SendMessageToWX.Req.WXSceneSession
            mWxAPI.sendReq(req)
        } else {
            // The download blocks on the network, so it runs in the launched coroutine. The
            // request is sent only after thumbData is set. A null decode or an IOException falls
            // back to the launcher icon. Other exceptions are not caught here.
            GlobalScopeLauncher.launch {
                var iconBitmap: Bitmap? = null
                try {
                    val `in` = URL(iconUrl).openConnection().inputStream
                    iconBitmap = `in`.use { BitmapFactory.decodeStream(it) }
                    if (iconBitmap == null) {
                        mediaMsg.thumbData = defaultThumbData(true)
                    } else {
                        mediaMsg.thumbData = compressToSize(iconBitmap)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    mediaMsg.thumbData = defaultThumbData(true)
                }

                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = mediaMsg
                req.scene = SendMessageToWX.Req.WXSceneSession
                mWxAPI.sendReq(req)
            }
        }

    }

    /**
     * 分享网页: to a chat, or to the timeline when isCircle. The thumbnail is downloaded off the main
     * thread by ThumbSendTaskWithScene; without an image url the launcher icon is sent at once.
     */
    fun shareWeb(title: String, description: String, url: String, imageUrl: String?, isCircle: Boolean) {
        if (!::mWxAPI.isInitialized) {
            mWxAPI = WXAPIFactory.createWXAPI(App.mContext, "YOUR_WECHAT_APP_ID", true)
            mWxAPI.registerApp("YOUR_WECHAT_APP_ID")
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val mediaMsg = WXMediaMessage(webpage)
        mediaMsg.title = title
        mediaMsg.description = description
        if (imageUrl.isNullOrEmpty()) {
            mediaMsg.thumbData = defaultThumbData(false)
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = mediaMsg
            req.scene = if (isCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            mWxAPI.sendReq(req)
        } else {
            GlobalScopeLauncher.launch(ThumbSendTaskWithScene(imageUrl, mediaMsg, this, isCircle))
        }
    }
}
