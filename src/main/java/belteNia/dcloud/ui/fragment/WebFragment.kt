/*
 * Hosts a WebView that loads the page passed in the "jump_url" argument. initView wraps the
 * WebView in a LoadSir load service, turns on JavaScript, zoom, file access and DOM storage, and
 * attaches the JsBridge object and the custom clients before loading. The stored "is_wei_fang"
 * flag is read in initView and onDestroy: when true, default caching and database storage are on
 * and the WebView is not torn down on destroy.
 */
package belteNia.dcloud.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import jsbridge.JsBridge
import app.loading2.LoadSirHelper
import logging.Logger2
import belteNia.dcloud.R
import belteNia.dcloud.databinding.FrgWebBinding
import belteNia.dcloud.ui.base.base.BaseFragment
import storage.ParkStore
import webclient.LoadRetryCallback
import webclient.WebActivityResultCallback
import webclient.WebChromeClientImpl
import webclient.WebViewClientImpl

class WebFragment : BaseFragment<BaseViewModel, FrgWebBinding>() {
    /**
     * Stays empty unless the "jump_url" argument is present, and an empty string is still passed
     * to loadUrl.
     */
    var url: String? = ""

    /**
     * Lazy, so the binding's WebView is read only on first use, which is in initView where the
     * bridge is registered.
     */
    private val jsBridge: JsBridge by lazy { JsBridge(mBind.mWebView, this) }
    var loadService: LoadService<Any>? = null
    var pendingUrl = ""
    /**
     * Registered in a property initializer, at construction, because activity-result launchers
     * must be registered before the fragment is started; results go to WebActivityResultCallback.
     */
    var activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebActivityResultCallback(this))


    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
            .statusBarColor(R.color.color_F5F5F5)
            .statusBarDarkFont(true, 0.2f)
            .init()
        arguments?.getString("jump_url")?.let { url = it }
        loadService = LoadSirHelper.registerLoadService(mBind.mWebView, LoadRetryCallback(this))
        val settings = mBind.mWebView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false //隐藏原生的缩放控件
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        // Default cache mode and database storage are enabled only when the stored flag is true.
        if (ParkStore.getBoolean("is_wei_fang", false)) {
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.databaseEnabled = true
        }
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        //默认编码
        settings.defaultTextEncodingName = "utf-8"
        mBind.mWebView.addJavascriptInterface(jsBridge, "JsBridge")
        mBind.mWebView.webViewClient = WebViewClientImpl(this)
        mBind.mWebView.webChromeClient = WebChromeClientImpl(this)
        Logger2.log("--url--->$url")
        // The bridge and both clients are attached before this call, so the first page already
        // sees them.
        url?.let { mBind.mWebView.loadUrl(it) }
    }


    override fun onDestroy() {
        // When the flag is set, the WebView is left as is; otherwise loading stops, JavaScript is
        // turned off, and cache, history and child views are cleared before destroy.
        if (!ParkStore.getBoolean("is_wei_fang", false)) {
            mBind.mWebView.run {
                //清理缓存并进行内存回收
                stopLoading()
                settings.javaScriptEnabled = false
                clearCache(true)
                clearHistory()
                removeAllViews()
                destroy()
                clearFormData()
            }
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_web
    }

    companion object {
        /** A web page fragment that loads url (its "jump_url" argument). */
        fun newInstance(url: String) = WebFragment().apply {
            arguments = Bundle().apply { putString("jump_url", url) }
        }
    }
}
