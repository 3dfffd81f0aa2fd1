package webclient

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import belteNia.dcloud.ui.fragment.WebFragment

/**
 * Back from a screen that the page opened through activityLauncher: the page waiting in
 * pendingUrl, if any, loads now.
 */
class WebActivityResultCallback(private val fragment: WebFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (fragment.pendingUrl.isNotBlank()) {
            fragment.mBind.mWebView.loadUrl(fragment.pendingUrl)
            fragment.pendingUrl = ""
        }
    }
}
