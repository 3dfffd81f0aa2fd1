/*
 * Retrofit callback that settles a CompletableDeferred with the call's outcome. Transport failures
 * complete it exceptionally with the thrown error, and responses are judged by status and body.
 */
package app.network2

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class DeferredCallback(deferred: CompletableDeferred<Any>) :
    Callback<Any> {

    private val deferred: CompletableDeferred<Any> = deferred

    override fun onFailure(call: Call<Any>, t: Throwable) {
        deferred.completeExceptionally(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Non-2xx responses fail with HttpException; a successful response without a body fails
        // with NullPointerException.
        val body = response.body()
        // Only a 2xx response with a body completes the deferred normally, so awaiting callers get
        // the body itself rather than the Response.
        if (response.isSuccessful && body != null) deferred.complete(body)
        else if (response.isSuccessful) deferred.completeExceptionally(NullPointerException("Response body is null"))
        else deferred.completeExceptionally(
            HttpException(
                response
            )
        )
    }
}
