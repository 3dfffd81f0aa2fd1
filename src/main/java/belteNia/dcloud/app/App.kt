/*
 * App is the application entry point: onCreate sets up process-wide defaults before any screen
 * opens, and Coil asks it for the app's image loader. onCreate stores the context, sets up the
 * refresh header and footer and their texts, and registers LoadSir states. It starts the SDKs only
 * when a stored privacy flag is true, then registers the lifecycle observers and creates two
 * application-scoped ViewModels. The companion fields are lateinit, so reading them before
 * onCreate runs throws UninitializedPropertyAccessException.
 */
package belteNia.dcloud.app

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import callback.EmptyCallback
import callback.ErrorCallback
import callback.LoadingCallback
import com.base.jetpackmvvm.base.BaseApp
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.activities.ActivityLifecycleTracker
import app.startup.DiskCacheProvider
import app.startup.ImageCacheProvider
import app.startup.RequestDispatcherProvider
import app.startup.SdkInitializer
import storage.SysStore
import belteNia.dcloud.data.event.EventViewModel
import belteNia.dcloud.data.state.AppViewModel
import belteNia.dcloud.R

/**
 * Because the Application implements ImageLoaderFactory, Coil calls newImageLoader to build its
 * shared loader.
 */
class App : BaseApp(), LifecycleObserver, ImageLoaderFactory {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context

        lateinit var eventViewModel: EventViewModel
        lateinit var appViewModel: AppViewModel
    }

    /**
     * A static accessor for mContext, usable only after onCreate has assigned it.
     */
    object ContextHolder {
        fun getContext(): Context = mContext
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned first, so any later step in onCreate that reads mContext or
        // ContextHolder finds it set.
        mContext = this
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context!!)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            BallPulseFooter(context!!)
        }
        // These are static label fields, so overwriting them with string resources here affects
        // only Classics views built after this point.
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.header_pulling)
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.header_refreshing)
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.header_loading)
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.header_release)
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.header_finish)
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.header_failed)

        ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.header_update)
        ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.header_update)
        ClassicsHeader.REFRESH_HEADER_SECONDARY = getString(R.string.header_secondary)

        ClassicsFooter.REFRESH_FOOTER_PULLING = getString(R.string.footer_pulling)
        ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.footer_release)
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.footer_loading)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.footer_refreshing)
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.footer_finish)
        ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.footer_failed)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.footer_nothing)
        // This is global LoadSir setup: three states are registered, and SuccessCallback is the
        // default, so a registered view shows its content until another state is chosen.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // The flag defaults to false, so on a first launch, or while the key is unset, no SDKs are
        // started here.
        if (SysStore.getBoolean("privacy_policy_status", false)){
            //同意隐私政策后初始化第三方
            SdkInitializer.initSdks()
        }

        // This observer gets start and stop events for the process as a whole, not for each
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver)
        // ActivityStack's list (top activity, finishOthers) is kept by this tracker.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        // The factory field comes from BaseApp and is created only when it is still null.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }

        // viewModelProvider会返回一个自动生成并且管理的ViewModel
        eventViewModel = ViewModelProvider(this, viewModelFactory!!)[EventViewModel::class.java]
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        // Both ViewModels come from the application's own store, so every reader of the companion
        // fields shares one instance while the process lives.
        appViewModel = ViewModelProvider(this, viewModelFactory!!)[AppViewModel::class.java]
    }

    /**
     * This builds the loader's decoders, caches, call factory and transition in one pass; build()
     * then fixes them.
     */
    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(this)
        val registryBuilder = ComponentRegistry.Builder()
        // 使用部分API需要API>=28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, the platform ImageDecoder handles animated images; on API 27,
            // for example, the else branch adds GifDecoder instead.
            registryBuilder.add(ImageDecoderDecoder.Factory())
        } else {
            registryBuilder.add(GifDecoder.Factory())
        }
        // This decoder is added at every API level, so video files load as a single frame.
        registryBuilder.add(VideoFrameDecoder.Factory())
        builder.components(registryBuilder.build())
        // Passed as initializers, so each cache and the call factory is built on first use, not
        // when the loader is built.
        builder.memoryCache(ImageCacheProvider(this))
        builder.diskCache(DiskCacheProvider(this))
        builder.callFactory(RequestDispatcherProvider)
        // Every default stays except the transition: a 100 ms crossfade.
        builder.crossfade(100)
        // Keeps the other options and stops following the HTTP cache headers.
        builder.respectCacheHeaders(false)
        return builder.build()
    }
}
