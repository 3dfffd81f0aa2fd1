/*
 * Helpers for chat code: settings intents that fall back to the app details screen, message beans
 * built from IM SDK messages, SHA-1 hashing, and log lines appended to a size-capped file. Each
 * settings intent is built only on supported versions and kept only if some activity resolves it.
 * The message builders create a V2TIMMessage, then call setCommonAttribute followed by
 * onProcessMessage on the bean.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings

import androidx.core.net.toUri

import app.datareport.DataReporter
import app.log.LogConfig
import app.log.LogMessage
import app.log.LogSource
import app.message.CustomMessageBean
import app.message.ImageMessageBean
import app.message.ReplyMessageBean
import app.message.ReplyMessageData
import app.message.VideoMessageBean
import app.util.BitmapUtils
import app.util.FileUtils
import app.util.StringUtils
import app.util.VersionUtils

import com.amap.api.mapcore.util.g6_2
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

object ChatUtils {

    /**
     * writeLog reads these three fields and writes nothing while logFileName or logHeader is
     * empty, so they must be set first.
     */
    var logDir = ""
    var logFileName = ""
    var logHeader = ""

    /**
     * The tag is left-aligned and padded to 22 characters; longer tags are kept whole.
     */
    fun logLine(message: LogMessage, source: LogSource, tag: String) {
        LogConfig.logger.fine(
            "${source.name} ${"%-22s".format(tag)}: ${message.text}"
        )
    }

    /**
     * True when at least one activity accepts the intent under MATCH_DEFAULT_ONLY, the same rule
     * startActivity applies.
     */
    fun canResolveIntent(activity: Activity, intent: Intent): Boolean =
        activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

    fun appDetailsSettingsIntent(activity: Activity): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = appPackageUri(activity) }

    /**
     * When the intent is null or unresolvable, the app details screen is returned instead, so the
     * result is never null.
     */
    fun unknownSourcesIntent(activity: Activity): Intent =
        (
            if (VersionUtils.isSupported()) {
                @Suppress("DEPRECATION")
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply { data = appPackageUri(activity) }
            } else {
                null
            }
        ).takeIf { it != null && canResolveIntent(activity, it) } ?: appDetailsSettingsIntent(activity)

    /**
     * Uses the same fallback, but this screen takes the package as EXTRA_APP_PACKAGE rather than a
     * data uri.
     */
    fun notificationSettingsIntent(activity: Activity): Intent =
        (
            if (VersionUtils.isSupported()) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                null
            }
        ).takeIf { it != null && canResolveIntent(activity, it) } ?: appDetailsSettingsIntent(activity)

    fun appPackageUri(activity: Activity): Uri = "package:${activity.packageName}".toUri()

    /**
     * Checks API level R directly instead of VersionUtils.
     */
    fun allFilesAccessIntent(activity: Activity): Intent =
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    .apply { data = appPackageUri(activity) }
            } else {
                null
            }
        ).takeIf { it != null && canResolveIntent(activity, it) } ?: appDetailsSettingsIntent(activity)

    /**
     * Encodes data as UTF-8, converts the message with g6_2.i, and fills a null extra with
     * chat_top_message_hint.
     */
    fun createCustomMessage(data: String, description: String, extension: ByteArray): CustomMessageBean {
        val v2Message = V2TIMManager.getMessageManager().createCustomMessage(data.toByteArray(), description, extension)
        val message = g6_2.i(v2Message, false)
        if (message.extra == null) {
            message.extra = BaseApp.mContext.getString(R.string.chat_top_message_hint)
        }
        return message
    }

    /**
     * Returns 40 lowercase hex characters, or null for empty input or any exception. %02x prints a
     * byte unsigned, so -1 gives ff and 10 gives 0a.
     */
    fun sha1(string: String?): String? {
        try {
            if (StringUtils.isEmpty(string)) {
                return null
            }
            val instance = MessageDigest.getInstance("SHA-1")
            instance.update(string!!.toByteArray(StandardCharsets.UTF_8))
            val digest = instance.digest()
            val builder = StringBuilder()
            for (i in digest.indices) {
                builder.append(String.format("%02x", digest[i]))
            }
            return builder.toString()
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The stack trace becomes a single entry. A null throwable still writes the header followed by
     * a comma and space. This method shares the ChatUtils lock with writeLog.
     */
    @Synchronized
    fun saveCrashLog(e: Throwable?) {
        val message = ArrayList<String>()
        var info = ""
        if (e != null) {
            val writer = StringWriter()
            e.printStackTrace(PrintWriter(writer))
            info = writer.toString()
        }
        message.add(info)
        writeLog(message)
    }

    /**
     * Joins the header and the entries with comma and space into one line and creates the
     * directory and file when absent. Any exception while writing is swallowed.
     */
    @Synchronized
    fun writeLog(message: ArrayList<String>) {
        if (StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(logHeader)) {
            return
        }
        val stringBuffer = StringBuffer()
        stringBuffer.append(logHeader)
        for (str in message) {
            stringBuffer.append(", $str")
        }
        stringBuffer.append("\n")
        try {
            val file = File(logDir)
            if (!file.exists()) {
                file.mkdirs()
            }
            val file2 = File(logDir, logFileName)
            if (!file2.exists()) {
                file2.createNewFile()
            }
            // Append while the file stays within 50 KB, otherwise start it over
            val fileWriter = if (file2.length() + stringBuffer.length <= 51200) {
                FileWriter(file2, true)
            } else {
                // Once the cap is crossed, the file is truncated and holds only the new line; for
                // example, 51000 + 300 = 51300 > 51200. The check compares file bytes with
                // characters, so non-ASCII text can exceed the cap slightly.
                FileWriter(file2)
            }
            try {
                fileWriter.write(stringBuffer.toString())
                fileWriter.flush()
            } finally {
                fileWriter.close()
            }
        } catch (e2: Exception) {
        }
    }

    /**
     * Stores the reply data as JSON under messageReply in cloudCustomData, replacing that field.
     * This happens before the bean is built, so setCommonAttribute and onProcessMessage receive a
     * message that already carries it.
     */
    fun buildReplyMessage(data: V2TIMMessage, replyData: ReplyMessageData): ReplyMessageBean {
        val hashMap = HashMap<String, Any?>()
        hashMap["messageReply"] = replyData
        data.cloudCustomData = Gson().toJson(hashMap)
        val replyMessage = ReplyMessageBean(replyData)
        replyMessage.setCommonAttribute(data)
        replyMessage.onProcessMessage(data)
        return replyMessage
    }

    fun buildVideoMessage(
        lastModified: Int,
        duration: Long,
        snapshotPath: String,
        type: Int,
        videoPath: String
    ): VideoMessageBean {
        // The duration is divided by 1000 into whole seconds after toInt, so 65400 becomes 65.
        val videoMessage = V2TIMManager.getMessageManager()
            .createVideoMessage(videoPath, "mp4", duration.toInt() / 1000, snapshotPath)
        val message = VideoMessageBean()
        message.setCommonAttribute(videoMessage)
        message.onProcessMessage(videoMessage)
        val url = Uri.fromFile(File(videoPath))
        message.snapshotPath = snapshotPath
        val desc = url.toString()
        return message
    }

    /**
     * A non-null url is required, because only FileNotFoundException is caught. Rotation 0 sends
     * the uri's path; otherwise an upright copy is saved under cacheDir/documents. If that file
     * cannot be created or the uri cannot be opened, the uri's path is used.
     */
    fun buildImageMessage(url: Uri?): ImageMessageBean {
        var path: String
        try {
            var bitmap = DataReporter.context.contentResolver.openInputStream(url!!).use {
                BitmapFactory.decodeStream(it, null, null)
            }
            val readRotation = BitmapUtils.readRotation(url)
            if (readRotation == 0) {
                path = FileUtils.uriToPath(url)
            } else {
                // Store an upright copy of the image in the cache before sending it
                bitmap = BitmapUtils.rotateBitmap(bitmap, readRotation)
                val fileName = FileUtils.getFileName(DataReporter.context, url)
                val dir = File(DataReporter.context.cacheDir, "documents")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = FileUtils.createFileIn(dir, fileName)
                if (file == null) {
                    path = FileUtils.uriToPath(url)
                } else {
                    BitmapUtils.saveBitmap(file, bitmap)
                    bitmap.recycle()
                    path = file.absolutePath
                }
            }
        } catch (e: FileNotFoundException) {
            path = FileUtils.uriToPath(url)
        }
        val v2Message = V2TIMManager.getMessageManager().createImageMessage(path)
        val message = ImageMessageBean()
        message.setCommonAttribute(v2Message)
        message.onProcessMessage(v2Message)
        val desc = url?.toString()
        message.path = path
        return message
    }

    /**
     * Formats nanoseconds as µs, ms or s, right-aligned in six characters, rounding half away from
     * zero. The 999500 bounds move values that would round to 1000 into the next unit: 999499
     * gives "999 µs" and 999500 gives "  1 ms". Negative values subtract the half unit, so -1500
     * gives -2 µs.
     */
    fun formatDuration(duration: Long): String =
        "%6s".format(
            if (duration <= -999500000) {
                "${(duration - 500000000) / 1000000000} s "
            } else if (duration <= -999500) {
                "${(duration - 500000) / 1000000} ms"
            } else if (duration <= 0) {
                "${(duration - 500) / 1000} µs"
            } else if (duration < 999500) {
                "${(duration + 500) / 1000} µs"
            } else if (duration < 999500000) {
                "${(duration + 500000) / 1000000} ms"
            } else {
                "${(duration + 500000000) / 1000000000} s "
            }
        )
}
