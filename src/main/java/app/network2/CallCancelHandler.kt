/*
 * Completion handler for a deferred: if the deferred ended by cancellation, it cancels the
 * Retrofit call so the request stops.
 */
package app.network2

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

internal class CallCancelHandler(deferred: CompletableDeferred<Any>, private val call: Call<Any>) :
    (Throwable?) -> Unit {

    private val deferred: CompletableDeferred<Any> = deferred

    override fun invoke(e: Throwable?) {
        if (deferred.isCancelled) {
            call.cancel()
        }
    }
}
