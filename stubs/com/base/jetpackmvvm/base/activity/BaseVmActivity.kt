// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.observer.LoadingStateObserver
import app.observer.MessageObserver
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.base.jetpackmvvm.ext.typeArgument

/**
 * Activity with a view model of the class's type argument VM. onCreate: content view of
 * [getLayoutId], then [mViewModel], the loading events, [initImmersionBar], [initView] and
 * [initObserver]. The view model's showLoading event calls [onMessage], its dismissLoading event
 * [initData].
 */
abstract class BaseVmActivity<VM : BaseViewModel?> : AppCompatActivity() {

    lateinit var mViewModel: VM & Any

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initObserver()

    /** Called on the view model's dismissLoading event. */
    abstract fun initData()

    /** Called with the message of the view model's showLoading event. */
    abstract fun onMessage(message: String)

    /** Styles the system bars; without an override the theme's bars stay. */
    open fun initImmersionBar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        mViewModel = ViewModelProvider(this)[typeArgument<VM & Any>(BaseViewModel::class.java)]
        mViewModel.loadingChange.showLoading.observeInActivity(this, MessageObserver(this))
        mViewModel.loadingChange.dismissLoading.observeInActivity(this, LoadingStateObserver(this))
        initImmersionBar()
        initView()
        initObserver()
    }

    internal open fun initContentView() {
        setContentView(getLayoutId())
    }
}
