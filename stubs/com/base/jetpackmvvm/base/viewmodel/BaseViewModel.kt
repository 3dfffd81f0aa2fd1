// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.base.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.jetpackmvvm.callback.livedata.event.EventLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Base of the app's view models: the loading state that screens show. */
open class BaseViewModel : ViewModel() {

    /** Read by Compose screens, which show a loading indicator while it is true. */
    val mLoading = mutableStateOf(false)

    /** Work off the main thread that ends with the view model (cleared with viewModelScope). */
    val ioThread: CoroutineScope by lazy { CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO) }

    /** Loading-dialog events; the base activities and fragments observe them. */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Carries the message of the loading dialog to show. */
        val showLoading by lazy { EventLiveData<String>() }

        /** Hides the loading dialog. */
        val dismissLoading by lazy { EventLiveData<Boolean>() }
    }
}
