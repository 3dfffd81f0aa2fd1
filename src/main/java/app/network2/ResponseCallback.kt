/*
 * Unlike DeferredCallback, this completes the deferred with the whole Response whatever its HTTP
 * status, so callers check the code and body. Only transport failures complete it exceptionally.
 */
package app.network2

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback(deferred: CompletableDeferred<Response<Any>>) :
    Callback<Any> {

    private val deferred: CompletableDeferred<Response<Any>> = deferred

    override fun onFailure(call: Call<Any>, t: Throwable) {
        deferred.completeExceptionally(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        deferred.complete(response)
    }
}
