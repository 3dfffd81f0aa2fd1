/*
 * Turns millisecond timestamps into display strings, either a relative age for recent times or a
 * date in the given pattern using the default locale, and returns an empty string for null.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 加解密相关
object CryptoUtils {

    fun formatTimeAgo(time: Long?, format: String): String {
        time?.let { it->
            val now = System.currentTimeMillis()
            val diff = now.minus(it)
            val minute = 60 * 1000
            val hour = 60 * minute
            val day = 24 * hour

            val result = when {
                diff < minute -> "刚刚"
                // Only the bare count is returned, with no unit: a diff of 150000 ms gives
                // 150000/1000/60 = 2, so "2". A future time makes diff negative and falls into the
                // first branch.
                diff < hour -> "${(diff / 1000 / 60).let { if (it > 0) it else 1 }}"
                diff < day -> "${(diff / 1000 / 60 / 60).let { if (it > 0) it else 1 }}"
                else -> SimpleDateFormat(format, Locale.getDefault()).format(Date(it))
            }

            return result
        } ?: return ""
    }

    fun formatDate(time: Long?, format: String): String {
        try {
            val sdf = java.text.SimpleDateFormat(format, Locale.getDefault())
            // A null time and an invalid pattern caught below both fall through to the empty
            // string.
            time?.let {
                return sdf.format(java.util.Date(time)).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return  ""
    }

    /**
     * 附加分钟精度
     */
    fun formatDateMinutes(millis: Long?): String {
        return formatDate(millis, "yyyy-MM-dd HH:mm")
    }


}
