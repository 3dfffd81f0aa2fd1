package logging

import android.util.Log

/** Logs this text at info level. */
fun String.printInfo() {
    Log.i("printInfo", this)
}
