package belteNia.dcloud.camera

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

class TakePictureCallback(
    private val onResult: (Result<ImageCapture.OutputFileResults>) -> Unit
) : ImageCapture.OnImageSavedCallback {
    override fun onError(ex: ImageCaptureException) {
        // Logging comes first, so the failure and its stack trace are recorded before it is
        // handed on.
        Log.e("TakePicture", "Image capture failed", ex)
        onResult(Result.failure(ex))
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        onResult(Result.success(output))
    }
}
