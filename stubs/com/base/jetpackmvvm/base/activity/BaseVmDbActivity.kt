// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel

/** BaseVmActivity whose content view is the data binding DB of [getLayoutId], bound to this activity's lifecycle. */
abstract class BaseVmDbActivity<VM : BaseViewModel?, DB : ViewDataBinding?> : BaseVmActivity<VM>() {

    lateinit var mBind: DB & Any

    val binding: DB & Any
        get() = mBind

    override fun initContentView() {
        mBind = DataBindingUtil.setContentView(this, getLayoutId())
        mBind.lifecycleOwner = this
    }
}
