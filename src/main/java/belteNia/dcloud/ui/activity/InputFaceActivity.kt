/*
 * Gates a face capture screen behind the camera permission and hands the captured file back to the
 * caller. A permission request made on first composition writes an outcome code into Compose
 * state. Content branches on that code to show the camera, a settings dialog, a retry prompt, or
 * nothing while waiting. A capture updates file state, and an effect keyed on that state returns
 * the path and finishes. onCreate sets up an edge-to-edge window.
 */
package belteNia.dcloud.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import camera.CameraScreen
import com.base.jetpackmvvm.base.compose.BaseActivity
import logging.Logger2
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.R
import app.button.FullWidthShadowButton
import app.button.ShowAlertDialog
import dialog.DialogSlots
import systembars.rememberSystemBarsController
import theme.AppColors
import java.io.File

/**
 * Requests the camera permission, captures a face photo and returns its path as the result.
 */
class InputFaceActivity : BaseActivity() {

    /**
     * Turns XXPermissions results into the codes Content branches on: 1 when granted, -1 when
     * denied with never-ask-again, and 0 for a plain denial.
     */
    private class PermissionResultCallback(private val state: MutableState<Int>) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, neverAskAgain: Boolean) {
            state.value = 1
        }

        override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
            state.value = if (neverAskAgain) {
                Logger2.log("onDenied never open permission")
                -1
            } else{
                Logger2.log("onDenied not never open permission")
                0
            }
        }
    }
    @Composable
    override fun Content() {
        // Starts at DEFAULT_STATE, so nothing is drawn until the callback writes an outcome.
        val granted = remember { mutableStateOf(DEFAULT_STATE) }
        // Remembering the builder makes the request run once, when first composed, not on every
        // recomposition. Its callback writes into granted, which recomposes this function.
        val permissionRequest = remember { XXPermissions.with(this).apply {
            permission(Manifest.permission.CAMERA)
            request(PermissionResultCallback(granted))
        } }

        // 1: granted, -1: denied permanently, 0: denied, otherwise still waiting
        when (granted.value) {
            1 -> {
                FaceCaptureScreen(modifier = Modifier.fillMaxSize())
            }

            -1 -> {
                PermissionDeniedView()
            }

            // A plain denial shows a hint and a button that opens the system permission page for
            // the camera.
            0 -> {
                Column(
                    modifier = Modifier
                ) {
                    Spacer(modifier = Modifier.height(50.dp))

                    Text(
                        text = "相机权限被拒绝，请在设置中打开此权限！",
                        modifier = Modifier
                            .padding(20.dp),
                        color = AppColors.HintText,
                        fontSize = 16.sp
                    )

                    FullWidthShadowButton(
                        Modifier.padding(top = 50.dp),
                        "请求权限",
                        onClick = { XXPermissions.startPermissionActivity(this@InputFaceActivity, listOf(Manifest.permission.CAMERA)) }
                    )

                }
            }

            else -> {
            }
        }
    }

    @Composable
    fun FaceCaptureScreen(modifier: Modifier = Modifier) {
        // Holds the latest captured file. The LaunchedEffect below is keyed on it, so each new
        // file restarts the check.
        var backFile = remember { mutableStateOf(File("")) }
        LaunchedEffect(backFile.value) {
        // Only a path naming an existing regular file counts. The absolute path then goes back
        // under the face_file extra with result code 1001, and the activity closes.
        if (backFile.getFile().exists() && backFile.value.isFile) {
            Logger2.log("------->${backFile.value.absolutePath}")
            val intent = Intent()
            intent.putExtra("face_file", backFile.value.absolutePath)
            setResult(1001, intent)
            finish()
        } else {
            Logger2.log("---------->backFile==null")
        }
        }

        // A capture updates backFile, which relaunches the check above. A
        // camera error closes the activity without setting a result.
        CameraScreen(
            modifier = modifier,
            onPhotoCaptured = {backFile.value = it},
            onCameraError = { finish() }
        )

    }

    @Composable
    fun PermissionDeniedView() {
        val title = stringResource(R.string.permission_denied_title)
        val message = stringResource(R.string.setting_denied_message)
        // Outside taps and back presses are both disabled, so the user must pick settings or back,
        // and back closes the activity.
        ShowAlertDialog(
            remember { mutableStateOf(true) },
            content = { DialogSlots.content(title, message) },
            okText = stringResource(R.string.btn_setting),
            cancelText = stringResource(R.string.back),
            cancelOnClick = { finish() },
            dismissOnClickOutside = false, dismissOnBackPress = false,
            okOnClick = { XXPermissions.startPermissionActivity(this@InputFaceActivity, listOf(Manifest.permission.CAMERA)) }

        )
    }

    companion object {
        /**
         * -2 matches none of the 1, 0 and -1 outcome codes, so Content's else branch draws
         * nothing.
         */
        private const val DEFAULT_STATE = -2

        /**
         * Reads the state's current value. FaceCaptureScreen calls it as backFile.getFile().
         */
        @JvmStatic
        fun MutableState<File>.getFile(): File = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws content behind the status and navigation bars, which the applySystemBarsContainer
        // call below makes transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Lets the window lay out past the screen bounds, on top of the edge-to-edge setting
        // above.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Status and navigation bar styles are applied from inside composition, through the
        // remembered controller.
        setContent {
            val properties = rememberSystemBarsController()
            properties.apply {
                applyStatusBarStyle()
                applyNavigationBarStyle()
            }
            applySystemBarsContainer(false, Color.Transparent, false, Color.Transparent)
        }
    }

}
