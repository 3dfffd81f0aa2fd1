package belteNia.dcloud.camera

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

class TakePictureCallback : ImageCapture.OnImageSavedCallback {
    override fun onError(ex: ImageCaptureException) {
        // Logging comes first, so the failure and its stack trace are recorded before this method
        // throws.
        Log.e("TakePicture", "Image capture failed", ex)
        Result.failure<Unit>(ex)
        // 结果无处传递，直接抛出
        throw NullPointerException()
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        Result.success(null)
        throw NullPointerException()
    }
}
