// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import app.network2.ApiException
import app.network2.ErrorConverter
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.BaseResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] (a server call) in the view model's scope. A reply that reports success hands its
 * data to [success]; a failed reply, a failed call or an exception thrown by [success] reaches
 * [error] as an ApiException. Either way the loading dialog is then dismissed.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (ApiException) -> Unit = {},
): Job = viewModelScope.launch {
    runCatching { block() }
        .onSuccess { response ->
            loadingChange.dismissLoading.value = false
            runCatching {
                if (response.isSuccess()) success(response.getResponseData())
                else throw ApiException(response.getResponseMsg())
            }.onFailure { error(ErrorConverter.toApiException(it)) }
        }
        .onFailure {
            if (it is CancellationException) throw it
            loadingChange.dismissLoading.value = false
            error(ErrorConverter.toApiException(it))
        }
}
