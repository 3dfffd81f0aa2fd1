/*
 * Cancellation hook for a Response deferred: when the deferred was cancelled, it cancels the
 * Retrofit call. Normal or exceptional completion leaves the call alone.
 */
package app.network2

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Response

internal class ResponseCancelHandler(
    deferred: CompletableDeferred<Response<Any>>, private val call: Call<Any>,
) : (Throwable?) -> Unit {

    private val deferred: CompletableDeferred<Response<Any>> = deferred

    override fun invoke(e: Throwable?) {
        if (deferred.isCancelled) {
            call.cancel()
        }
    }
}
