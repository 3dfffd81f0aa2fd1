package util

import android.util.Base64
import java.io.File
import java.io.IOException

/** File helpers; one shared instance. */
class FileUtil private constructor() {

    /** The file's bytes as Base64 (no line breaks), or null when it can't be read. */
    fun getBase64Str(path: String): String? = try {
        Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
    } catch (e: IOException) {
        null
    }

    companion object {
        private val instance = FileUtil()

        @JvmStatic
        fun getInstance(): FileUtil = instance
    }
}
