// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel

/** BaseVmFragment whose view is the data binding DB of [getLayoutId], bound to the view's lifecycle. */
abstract class BaseVmDbFragment<VM : BaseViewModel?, DB : ViewDataBinding?> : BaseVmFragment<VM>() {

    lateinit var mBind: DB & Any

    val binding: DB & Any
        get() = mBind

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBind.lifecycleOwner = viewLifecycleOwner
        return mBind.root
    }
}
