package app.network2

import continuation.DelayedStateResetEffect
import continuation.EmptyResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback(deferred: DelayedStateResetEffect<Response<Any>>) :
    Callback<Any> {

    private val deferred: EmptyResult<Response<Any>> = deferred

    override fun onFailure(call: Call<Any>, t: Throwable) = deferred.resumeWithError(t)

    /**
     * Every response, including non-2xx, resumes with the Response itself; only transport failures
     * resume with an error.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) = deferred.resumeWithValue(response)
}
