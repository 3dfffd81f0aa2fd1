// Stand-in for XXPermissions (com.hjq.permissions, only on JitPack, not on Maven Central): asks
// Android for the listed permissions through the activity's result registry and reports the
// granted and the denied ones. Written from the app's calls.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {
    private val permissions = LinkedHashSet<String>()

    fun permission(vararg permissions: String): XXPermissions = apply { this.permissions.addAll(permissions) }

    fun permission(vararg groups: Array<String>): XXPermissions = apply { groups.forEach { permissions.addAll(it) } }

    fun request(callback: OnPermissionCallback) {
        val asked = permissions.toList()
        val missing = asked.filter { !isGranted(context, listOf(it)) }
        val activity = context as? ComponentActivity
        if (missing.isEmpty() || activity == null) {
            report(asked, asked - missing.toSet(), callback)
            return
        }
        val key = "xxpermissions#" + requests.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            report(asked, asked.filter { it !in missing || result[it] == true }, callback)
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun report(asked: List<String>, granted: List<String>, callback: OnPermissionCallback) {
        val denied = asked - granted.toSet()
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
        if (denied.isNotEmpty()) {
            val activity = context as? Activity
            val never = activity != null && denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            callback.onDenied(denied.toMutableList(), never)
        }
    }

    companion object {
        private val requests = AtomicInteger()

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /** Opens the app's page of the system settings, where the permissions can be granted by hand. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String?>) {
            // Ignores the permissions and always opens the app details page; the library picks the
            // page from the permissions, such as the overlay settings for the window permission.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
