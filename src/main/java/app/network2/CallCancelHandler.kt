package app.network2

import continuation.DelayedStateResetEffect
import continuation.EmptyResult
import retrofit2.Call

internal class CallCancelHandler(deferred: DelayedStateResetEffect<Any>, private val call: Call<Any>) :
    (Throwable?) -> Unit {

    private val deferred: EmptyResult<Any> = deferred

    /**
     * Only a cancelled deferred cancels the call; normal completion leaves it running.
     */
    override fun invoke(e: Throwable?) {
        if (deferred.isCancelled) {
            call.cancel()
        }
    }
}
