/*
 * Adapts Retrofit calls to coroutine Deferred values. get reads an ApiService method's return type
 * and picks one of two adapters. Each adapter creates a CompletableDeferred, ties a completion
 * handler to the call, enqueues the call with a callback that completes the Deferred, and returns
 * it at once, before any reply arrives.
 */
package net

import app.network2.CallCancelHandler
import app.network2.DeferredCallback
import app.network2.ResponseCallback
import app.network2.ResponseCancelHandler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets an ApiService method return Deferred<T> (the body; a non-2xx reply fails with
 * HttpException) or Deferred<Response<T>> (every reply). Cancelling the Deferred cancels the call.
 * Other return types, suspend methods included, are left to Retrofit's own adapters.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit ask its next factory for this type.
        if (getRawType(returnType) != Deferred::class.java) return null
        // A raw Deferred has no type argument to read, so it fails with IllegalArgumentException.
        require(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        val innerType = getParameterUpperBound(0, returnType)
        // Deferred<User> gives inner type User and a BodyCallAdapter, while
        // Deferred<Response<User>> goes on to ResponseCallAdapter with responseType User.
        if (getRawType(innerType) != Response::class.java) return BodyCallAdapter(innerType)
        require(innerType is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
        return ResponseCallAdapter(getParameterUpperBound(0, innerType))
    }

    private class BodyCallAdapter(private val responseType: Type) : CallAdapter<Any, Deferred<Any>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<Any>): Deferred<Any> {
            val deferred = CompletableDeferred<Any>()
            // The handler is attached before the call is enqueued, so it sees any later
            // completion, the caller's cancellation included.
            deferred.invokeOnCompletion(CallCancelHandler(deferred, call))
            call.enqueue(DeferredCallback(deferred))
            return deferred
        }
    }

    private class ResponseCallAdapter(private val responseType: Type) : CallAdapter<Any, Deferred<Response<Any>>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<Any>): Deferred<Response<Any>> {
            val deferred = CompletableDeferred<Response<Any>>()
            deferred.invokeOnCompletion(ResponseCancelHandler(deferred, call))
            call.enqueue(ResponseCallback(deferred))
            return deferred
        }
    }
}
