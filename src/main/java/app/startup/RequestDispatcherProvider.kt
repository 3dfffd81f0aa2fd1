package app.startup

import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object RequestDispatcherProvider : () -> Call.Factory {
    override fun invoke(): Call.Factory {
        val dispatcher = Dispatcher().apply {
            // Setting the limit also starts any calls that were waiting for a free slot.
            maxRequests = 64
        }
        return OkHttpClient.Builder().dispatcher(dispatcher).build()
    }
}
