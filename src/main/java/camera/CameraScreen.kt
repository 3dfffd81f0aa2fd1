/*
 * Shows a CameraX preview with a shutter button that saves a JPEG into the cache folder. The
 * controller and a main-thread executor are remembered per context. The effect binds the
 * controller to the current lifecycle owner and checks for a front camera once initialisation
 * completes. It unbinds the controller when it leaves composition or the owner changes.
 */
package camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Front-camera preview with a round shutter button: the photo is saved to a file in the app's
 * cache folder and handed to onPhotoCaptured. A camera that can't be started or a failed capture
 * calls onCameraError.
 */
@Composable
fun CameraScreen(modifier: Modifier = Modifier, onPhotoCaptured: (File) -> Unit, onCameraError: () -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The init listener and both capture callbacks run on the main thread through this executor,
    // so the callbacks passed in can update the UI.
    val executor = remember(context) { ContextCompat.getMainExecutor(context) }
    val controller = remember(context) {
        LifecycleCameraController(context).apply {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            // A CameraController always shows preview, so only image capture has to be enabled
            // here.
            setEnabledUseCases(CameraController.IMAGE_CAPTURE)
        }
    }
    DisposableEffect(lifecycleOwner) {
        controller.bindToLifecycle(lifecycleOwner)
        // If initialisation failed, hasCamera throws IllegalStateException. That case is treated
        // like a missing front camera and reported through onCameraError.
        controller.initializationFuture.addListener({
            val started = try {
                controller.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            } catch (e: IllegalStateException) {
                false
            }
            if (!started) onCameraError()
        }, executor)
        // Unbinding releases the camera, so a new lifecycle owner starts from an unbound
        // controller.
        onDispose { controller.unbind() }
    }
    Box(modifier = modifier) {
        AndroidView(
            factory = { PreviewView(it).apply { this.controller = controller } },
            modifier = Modifier.fillMaxSize()
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 40.dp)
                .size(70.dp)
                .background(Color.White, CircleShape)
                .clickable {
                    // The millisecond timestamp gives each shot its own file name in the cache
                    // folder.
                    val file = File(context.cacheDir, "face_${System.currentTimeMillis()}.jpg")
                    controller.takePicture(
                        ImageCapture.OutputFileOptions.Builder(file).build(),
                        executor,
                        object : ImageCapture.OnImageSavedCallback {
                            // The same File given to the output options is handed back once
                            // CameraX has finished writing it.
                            override fun onImageSaved(output: ImageCapture.OutputFileResults) = onPhotoCaptured(file)

                            // A failed capture reports through the same callback as a camera that
                            // cannot start, so the caller cannot tell the two apart.
                            override fun onError(exception: ImageCaptureException) = onCameraError()
                        }
                    )
                }
        )
    }
}
