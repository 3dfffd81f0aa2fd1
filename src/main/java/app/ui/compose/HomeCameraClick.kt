/*
 * Click handler for the home camera entry. If camera permission is already granted it opens
 * QRCodeActivity; otherwise it asks the fragment's permissionLauncher for the CAMERA permission
 * instead of starting the scanner.
 */
package app.ui.compose

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import belteNia.dcloud.ui.activity.QRCodeActivity
import belteNia.dcloud.ui.fragment.tab.HomeFrg

internal class HomeCameraClick(private val homeFrag: HomeFrg) : () -> Unit {
    override operator fun invoke() {
        val hasPermission = ContextCompat.checkSelfPermission(
            homeFrag.requireContext(),
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            val cameraIntent = Intent(homeFrag.context, QRCodeActivity::class.java)
            homeFrag.startActivity(cameraIntent)
        } else {
            // The activity is not started on this path.
            homeFrag.permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }
}
