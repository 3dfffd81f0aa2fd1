// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV
import connectivity.ConnectivityReceiver

/**
 * The Application base: the process-wide context, and a ViewModelStore so that the app can keep
 * view models for the whole process (App builds them with [viewModelFactory]).
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /** Factory for the process-wide view models; the app sets it before its first use. */
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate() {
        super.onCreate()
        mContext = this
        // The key-value stores (storage.SysStore, storage.ParkStore) are read right after this.
        MMKV.initialize(this)
        // Network changes reach ConnectivityStore through this receiver for the process's life.
        registerReceiver(ConnectivityReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    companion object {
        /** The Application, set first in onCreate. */
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context
    }
}
