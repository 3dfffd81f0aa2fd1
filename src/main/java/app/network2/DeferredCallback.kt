package app.network2

import continuation.DelayedStateResetEffect
import continuation.EmptyResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class DeferredCallback(deferred: DelayedStateResetEffect<Any>) :
    Callback<Any> {

    private val deferred: EmptyResult<Any> = deferred

    override fun onFailure(call: Call<Any>, t: Throwable) = deferred.resumeWithError(t)

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Non-2xx responses fail with HttpException; a successful response must carry a body or
        // the !! throws.
        if (response.isSuccessful) deferred.resumeWithValue(response.body()!!) else deferred.resumeWithError(
            HttpException(
                response
            )
        )
    }
}
