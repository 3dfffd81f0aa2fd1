/*
 * Suspend callback that emits a new empty list to the view model's community flow and logs the
 * failure with the exception's message appended.
 */
package belteNia.dcloud.data.state

import app.network2.ApiException
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

class EmitCommunityListFailure(private val viewModel: BindCommunityViewModel, private val errorInfo: ApiException) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mCommunityList.emit(arrayListOf())
        Logger2.log("get community list fail" + errorInfo.message)
    }
}
