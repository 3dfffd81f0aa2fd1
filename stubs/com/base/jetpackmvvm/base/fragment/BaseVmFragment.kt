// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.base.jetpackmvvm.ext.typeArgument

/**
 * Fragment with a view model of the class's type argument VM. The view is [getLayoutId]; once it
 * is created come [mViewModel], [initView], [initObserver], the loading events ([showLoading],
 * [dismissLoading]) and [initData]. [lazyLoadData] runs on the first resume after that.
 */
abstract class BaseVmFragment<VM : BaseViewModel?> : Fragment() {

    lateinit var mViewModel: VM & Any

    /** True until the first resume of the current view has run [lazyLoadData]. */
    var isFirst = true

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    abstract fun lazyLoadData()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    internal open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this)[typeArgument<VM & Any>(BaseViewModel::class.java)]
        initView()
        initObserver()
        mViewModel.loadingChange.showLoading.observeInFragment(this) { showLoading(it) }
        mViewModel.loadingChange.dismissLoading.observeInFragment(this) { dismissLoading() }
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }
}
