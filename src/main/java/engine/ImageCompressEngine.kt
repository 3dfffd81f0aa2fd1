package engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * Picture selector's compression: each picked image is scaled down to at most 1280 px a side and
 * saved as a JPEG in the cache; the selector hands its path on as compressPath.
 */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        source.forEach { uri ->
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
            val bitmap = context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
            }
            if (bitmap == null) {
                call.onCallback(uri.toString(), null)
            } else {
                val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.lastPathSegment?.hashCode()}.jpg")
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                call.onCallback(uri.toString(), out.absolutePath)
            }
        }
    }
}
