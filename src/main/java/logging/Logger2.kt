package logging

import android.util.Log

/** The app's log: every line goes to android.util.Log under one tag. */
object Logger2 {
    private const val TAG = "Logger2"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    operator fun invoke(msg: String) = log(msg)

    fun logger(msg: String) = log(msg)

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun debug(msg: String) = d(msg)

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun logE(msg: String) = e(msg)
}
