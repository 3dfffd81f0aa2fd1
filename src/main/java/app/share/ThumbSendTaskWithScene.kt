package app.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL

/**
 * Downloads url and sends a 68x68 JPEG thumbnail at quality 80. The scene is Timeline when
 * timeline is true, otherwise Session. The task blocks on the network, so it must be invoked off
 * the main thread.
 */
class ThumbSendTaskWithScene(private val url: String, private val message: WXMediaMessage, private val helper: WxShareHelper, private val timeline: Boolean) : () -> Unit {
    override fun invoke() {
        var iconBitmap: Bitmap? = null
        try {
            val `in` = URL(url).openConnection().inputStream
            iconBitmap = `in`.use { BitmapFactory.decodeStream(it) }
            if (iconBitmap == null) {
                // A failed decode or a failed download uses the 32 KB default thumbnail.
                message.thumbData = WxShareHelper.defaultThumbData(false)
            } else {
                val options = BitmapFactory.Options()
                options.inSampleSize = 2
                var fixImg: Bitmap?
                val baos = ByteArrayOutputStream()
                fixImg = Bitmap.createScaledBitmap(iconBitmap, 68, 68, true)
                fixImg?.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                // Both bitmaps can be recycled here because the JPEG bytes are already in baos.
                iconBitmap.recycle()
                fixImg?.recycle()
                val bytes = baos.toByteArray()
                try {
                    baos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                message.thumbData = bytes
            }
        } catch (e: IOException) {
            e.printStackTrace()
            message.thumbData = WxShareHelper.defaultThumbData(false)
        }

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = message
        req.scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        helper.mWxAPI.sendReq(req)
    }

}
