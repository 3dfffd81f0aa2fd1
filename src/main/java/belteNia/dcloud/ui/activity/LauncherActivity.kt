/*
 * Decides where the app goes at launch. On first run it shows a privacy-agreement dialog that
 * cannot be dismissed by back or outside taps, with the agreement page loaded in a WebView.
 * Otherwise navigateNext either opens a bundled local page or starts the login check on the shared
 * app view model and collects its results. forwardToMain reads any push payload from the launch
 * intent and hands it to MainActivity. retryCount is shared state that UserInfoFailCollector
 * increments on each failed user-info fetch.
 */
package belteNia.dcloud.ui.activity

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.compose2.BlankWebViewClient
import app.ui.compose2.ClickActionListener
import app.ui.compose2.CustomWebChromeClient
import app.ui.compose2.TypedObserver
import com.base.jetpackmvvm.base.activity.BaseVmActivity
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import jsbridge.JsBridge
import jsbridge.WebNavigator
import app.community.item.PrivacyAgreeListener
import logging.Logger2
import belteNia.dcloud.R
import belteNia.dcloud.databinding.DialogPrivacyPolicyBinding
import storage.ParkStore
import storage.SysStore
import app.startup.ViewModels

class LauncherActivity : BaseVmActivity<BaseViewModel>() {

  /**
   * Counts failed user-info fetches. UserInfoFailCollector forwards to the main screen once it
   * exceeds 3, so the fourth failure ends the retries.
   */
  var retryCount = 0

  override fun initObserver() {
    // Clears the user-info fetch status in the shared app view model before either branch runs.
    ViewModels.appViewModel.resetGetUserInfoStatus()
    // The dialog shows while privacy_policy_status is false or not yet stored. This method only
    // reads the flag.
    if (!SysStore.getBoolean("privacy_policy_status", false)) {
      val dialog = Dialog(this, R.style.privacy_policy_dialog)
      val binding = DataBindingUtil.inflate<DialogPrivacyPolicyBinding>(LayoutInflater.from(this), R.layout.dialog_privacy_policy, null, false)
      binding.mTvOk.setOnClickListener(PrivacyAgreeListener(1, dialog, this))
      binding.mTvNo.setOnClickListener(ClickActionListener(dialog, 1))
      binding.mWebView.apply {
        webChromeClient = CustomWebChromeClient()
        webViewClient = BlankWebViewClient()
        // Clears the WebView resource cache, disk files included, so the agreement page is fetched
        // again.
        clearCache(true)
        settings.javaScriptEnabled = true
        with(settings) {
          javaScriptEnabled = true
          useWideViewPort = true
          loadWithOverviewMode = true
          setSupportZoom(true)
          builtInZoomControls = true
          displayZoomControls = false
          allowFileAccess = true
          domStorageEnabled = true
          javaScriptCanOpenWindowsAutomatically = true
          loadsImagesAutomatically = true
          defaultTextEncodingName = "utf-8"
        }
        // Exposes JsBridge to the page's script under the name "JsBridge". This relies on
        // JavaScript being enabled above.
        addJavascriptInterface(JsBridge(this, null), "JsBridge")
        loadUrl("https://app.example/agreement/PrivacyAgreement.html?type=1")
      }

      dialog.setContentView(binding.root)
      dialog.window?.apply { setGravity(Gravity.CENTER) }
      // With cancel disabled, the dialog can only be closed through the two buttons' listeners.
      dialog.setCancelable(false)
      dialog.show()
    } else navigateNext()
  }

  fun navigateNext() {
    // When is_wei_fang is stored as true, the bundled page opens and the launcher closes without
    // any login check.
    if (ParkStore.getBoolean("is_wei_fang", false)) {
      WebNavigator.instance.open("file:///android_asset/weifang/index.html")
      finish()
    } else {
      // Starts the login check; its outcome arrives through the mLoginStatus collector below.
      ViewModels.appViewModel.loginStatus()
      // launchWhenCreated suspends these blocks while the lifecycle is below CREATED and cancels
      // them on destroy. Each flow gets its own coroutine, so one collect never blocks another.
      lifecycleScope.launchWhenCreated { ViewModels.appViewModel.mLoginStatus.collect(LoginStatusCollector(this@LauncherActivity)) }
      lifecycleScope.launchWhenCreated { ViewModels.appViewModel.mGetUserInfoFail.collect(UserInfoFailCollector(this@LauncherActivity)) }
      lifecycleScope.launchWhenCreated {
        ViewModels.appViewModel.mUserInfo.observe(this@LauncherActivity, TypedObserver(this@LauncherActivity, 0))
      }
    }
  }

  override fun initView() {}

  override fun initData() {}

  override fun getLayoutId(): Int = R.layout.activity_launcher

  override fun onMessage(message: String) {}

  companion object {

    // Opens the main screen, passing along any push payload from the launch intent
    @JvmStatic
    fun forwardToMain(activity: LauncherActivity) {
      Logger2.log("handle push data ")
      var msgContent: String? = null
      // Intent data takes precedence. The JMessageExtra extra is read only when data is absent or
      // its string is empty.
      if (activity.intent.data != null) {
        msgContent = activity.intent.data.toString()
        Logger2.log("push msg from hua wei")
      }
      if (TextUtils.isEmpty(msgContent) && activity.intent.extras != null) {
        msgContent = activity.intent.extras!!.getString("JMessageExtra")
        Logger2.log("push msg from other")
      }
      var json = ""
      try {
        // Gson encodes the string as a quoted JSON string, or as null when msgContent is null. The
        // result is used only in the log line.
        json = Gson().toJson(msgContent)
      } catch (ignore: Exception) {
      }
      Logger2.log("msg content is :$json")

      activity.apply {
        val intent = Intent(this, MainActivity::class.java)
        // msgContent may still be null here, in which case MainActivity receives a null extra.
        intent.putExtra("JMessageExtra", msgContent)
        startActivity(intent)
        finish()
        // Zero animation resources suppress the transition after finish.
        overridePendingTransition(0, 0)
      }
    }
  }

}
