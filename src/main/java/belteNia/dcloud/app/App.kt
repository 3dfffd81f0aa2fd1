package belteNia.dcloud.app

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import cache.CacheConfigs
import callback.EmptyCallback
import callback.ErrorCallback
import callback.LoadingCallback
import com.base.jetpackmvvm.base.BaseApp
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import config.ImageLoaderConfig
import decoder.GifDecoder
import decoder.ImageDecoderDecoder
import decoder.VideoFrameDecoder
import errortext.ErrorTexts
import imageloader.ComponentRegistry
import imageloader.GroupBuyThirdSection
import imageloader.ImageLoader
import imageloader.ImageLoaderComponent
import policy.CachePolicy
import refreshtext.RefreshTexts
import app.startup.DiskCacheProvider
import app.startup.ImageCacheProvider
import app.startup.RequestDispatcherProvider
import app.startup.SdkInitializer
import storage.SysStore
import belteNia.dcloud.data.event.EventViewModel
import belteNia.dcloud.data.state.AppViewModel

/**
 * Application entry point that sets up global UI defaults, third-party SDKs, process-wide
 * ViewModels and the image loader.
 */
class App : BaseApp(), LifecycleObserver, GroupBuyThirdSection {
    companion object {
        /**
         * Holds the Application, which lives as long as the process. It is assigned first in
         * onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context

        /**
         * Both are assigned at the end of onCreate. Reading them before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eventViewModel: EventViewModel
        lateinit var appViewModel: AppViewModel
    }

    object ContextHolder {
        fun getContext(): Context = mContext
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup, so everything later in onCreate can already read
        // mContext.
        mContext = this
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context!!)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            BallPulseFooter(context!!)
        }
        // Texts are read from resources once, in the locale active at startup. A later locale
        // change does not refresh them.
        RefreshTexts.pullingText = getString(2131821833)
        RefreshTexts.refreshingText = getString(2131821834)
        RefreshTexts.loadingText = getString(2131821832)
        RefreshTexts.releaseText = getString(2131821835)
        RefreshTexts.finishText = getString(2131821831)
        RefreshTexts.failedText = getString(2131821830)

        RefreshTexts.updateText = getString(2131821837)
        RefreshTexts.updateText = getString(2131821837)
        RefreshTexts.secondaryText = getString(2131821836)

        ErrorTexts.pullingText = getString(2131821827)
        ErrorTexts.releaseText = getString(2131821829)
        ErrorTexts.loadingText = getString(2131821825)
        ErrorTexts.refreshingText = getString(2131821828)
        ErrorTexts.finishText = getString(2131821824)
        ErrorTexts.failedText = getString(2131821823)
        ErrorTexts.nothingText = getString(2131821826)
        // Global LoadSir config. Because SuccessCallback is the default, registered pages start by
        // showing their content.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // Stored consent defaults to false, so until the user agrees, no third-party SDK is
        // initialized here.
        if (SysStore.getBoolean("privacy_policy_status", false)){
            //同意隐私政策后初始化第三方
            SdkInitializer.initSdks()
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver)

        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }

        // viewModelProvider会返回一个自动生成并且管理的ViewModel
        eventViewModel = ViewModelProvider(this, viewModelFactory!!)[EventViewModel::class.java]
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        // Scoped to App as the ViewModelStoreOwner, so both ViewModels last for the whole process
        // and are shared app-wide.
        appViewModel = ViewModelProvider(this, viewModelFactory!!)[AppViewModel::class.java]
    }

    override fun buildImageLoader(): ImageLoaderComponent {
        val builder = ImageLoader.Builder(this)
        val registryBuilder = ComponentRegistry.Builder()
        // 使用部分API需要API>=28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Exactly one of these two decoder factories is registered, chosen by whether the API
            // level is 28 or higher.
            registryBuilder.decoderFactories.add(ImageDecoderDecoder.Factory())
        } else {
            registryBuilder.decoderFactories.add(GifDecoder.Factory())
        }
        registryBuilder.decoderFactories.add(VideoFrameDecoder.Factory(0))
        builder.components = registryBuilder.build()
        // Wrapped in lazy, so each cache and the call factory is built on first use, not when the
        // loader is built.
        builder.memoryCache = lazy(ImageCacheProvider(this))
        builder.diskCache = lazy(DiskCacheProvider(this))
        builder.callFactory = lazy(RequestDispatcherProvider)
        val memoryCacheConfig = CacheConfigs.MemoryCacheConfig(100, 2)
        val defaults = builder.defaults
        // Copies every default unchanged except the memory cache config, keeping the constructor's
        // argument order.
        builder.defaults = ImageLoaderConfig(
            defaults.interceptorDispatcher,
            defaults.fetcherDispatcher,
            defaults.decoderDispatcher,
            defaults.transformationDispatcher,
            memoryCacheConfig,
            defaults.precision,
            defaults.bitmapConfig,
            defaults.allowHardware,
            defaults.allowRgb565,
            defaults.placeholder,
            defaults.error,
            defaults.fallback,
            defaults.memoryCachePolicy,
            defaults.diskCachePolicy,
            defaults.networkCachePolicy
        )
        val options = builder.options
        // Keeps the first three options and forces the last one to false.
        builder.options = CachePolicy(options.maxParallelism, options.enabledRead, options.enabledWrite, false)
        return builder.build()
    }
}
