/*
 * Sends a device-data report to a remote service and maps the reply, and its companion holds
 * shared state and helpers. requestDataReport copies a DataReportInput into a DataReportRequest,
 * runs a DataReportTask on a new thread and polls the static DataReportClient.result until it is
 * set or the timeout passes, then copies the reply into a DataReportResult2. collectBugTrackLog
 * sends a product version to the client's bug track service and reads a success flag from its JSON
 * reply. reportClient must be set before either call. The companion also caches the files
 * directory, builds media paths from it, and checks byte ranges.
 */
package app.datareport

import android.content.Context
import android.text.TextUtils
import common.StringUtils
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import app.im.ImSession
import org.json.JSONException
import org.json.JSONObject
import device.DeviceInfo
import app.sink.RequestSource
import report.DataReportClient
import report.DataReportTask
import model.DataReportInput
import model.DataReportResult2
import java.util.HashMap

class DataReporter : DataReportCallback {

    /**
     * Blocks the calling thread for up to about 300 seconds while it waits, and passes on an
     * InterruptedException from the sleep. Returns null when no result arrives.
     */
    @Throws(InterruptedException::class)
    override fun requestDataReport(input: DataReportInput): DataReportResult2? {
        var result2: DataReportResult2? = null
        val request = DataReportRequest()
        request.os = input.os
        request.rpcVersion = input.rpcVersion
        request.bizType = "1"
        val bizData: MutableMap<String, String> = HashMap()
        request.bizData = bizData
        bizData["apdid"] = input.apdid
        bizData["apdidToken"] = input.apdidToken
        bizData["umidToken"] = input.umidToken
        bizData["dynamicKey"] = input.dynamicKey
        request.deviceData = input.deviceData
        // A report is sent only when the client has a service. The shared result is cleared first,
        // so the loop waits for this request's reply and does not read an earlier one.
        if (reportClient!!.service != null) {
            DataReportClient.result = null
            Thread(DataReportTask(reportClient, request)).start()
            // The wait is 300000 ms in 50 ms steps, so there are at most about 6001 sleeps. The
            // loop ends as soon as the task stores a result.
            var timeout = 300000
            while (DataReportClient.result == null && timeout >= 0) {
                Thread.sleep(50)
                timeout -= 50
            }
        }
        val dataReportResult: DataReportResult? = DataReportClient.result
        if (dataReportResult != null) {
            result2 = DataReportResult2()
            result2.success = dataReportResult.success
            result2.resultCode = dataReportResult.resultCode
            val resultData = dataReportResult.resultData
            // A reply without resultData still yields a DataReportResult2, with only success and
            // resultCode set.
            if (resultData != null) {
                result2.apdid = resultData["apdid"]
                result2.apdidToken = resultData["apdidToken"]
                result2.dynamicKey = resultData["dynamicKey"]
                result2.timeInterval = resultData["timeInterval"]
                result2.webrtcUrl = resultData["webrtcUrl"]
                result2.reserved = ""
                // drmSwitch is read by position. "101" gives drmSwitchFirst "1" and drmSwitchThird
                // "1", while "10" sets only drmSwitchFirst.
                val config = resultData["drmSwitch"]
                if (StringUtils.isNotEmpty(config)) {
                    if (config!!.isNotEmpty()) {
                        result2.drmSwitchFirst = config[0].toString() + ""
                    }
                    if (config.length >= 3) {
                        result2.drmSwitchThird = config[2].toString() + ""
                    }
                }
                // apseDegrade is assigned only when the key exists; otherwise it keeps its
                // default.
                if (resultData.containsKey("apse_degrade")) {
                    result2.apseDegrade = resultData["apse_degrade"]
                }
            }
        }
        return result2
    }

    /**
     * Returns true only when productVersion is non-empty, the service exists and the reply's
     * success is true. Anything thrown by logCollect is swallowed and gives false.
     */
    @Throws(JSONException::class)
    fun collectBugTrackLog(productVersion: String?): Boolean {
        var ret = false
        val client = reportClient!!
        if (!StringUtils.isEmpty(productVersion)) {
            val bugTrackService = client.bugTrackService
            if (bugTrackService != null) {
                var logData: String? = null
                try {
                    logData = bugTrackService.logCollect(StringUtils.toLogData(productVersion))
                } catch (e: Throwable) {
                    // do nothing.
                }
                if (!StringUtils.isEmpty(logData)) {
                    // If the reply has no success key, get throws a JSONException that reaches the
                    // caller.
                    val result = JSONObject(logData)
                    ret = result.get("success") as Boolean
                }
            }
        }
        return ret
    }

    companion object {
        /**
         * 单例对象
         */
        var instance: DataReporter? = null

        /**
         * Both reporting methods dereference this with !!, so they throw if it is still null.
         */
        var reportClient: DataReportClient? = null

        // 公钥
        var publicKey: String? = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"

        /**
         * 上下文
         */
        var context: Context? = null

        /**
         * 文件目录路径
         */
        @JvmField
        var filesDirPath = ""

        var cacheDirPath: String? = ""

        var initialized = false

        var ready = false

        /**
         * Get file directory path
         */
        fun getFilesDirPath(): String {
            // Resolved once and cached. Context sources are tried in order: context,
            // DeviceInfo.context, then ImSession.appContext. If none is available, the empty string is
            // returned and the lookup runs again on the next call.
            if (TextUtils.isEmpty(filesDirPath)) {
                var context = context
                if (context == null) {
                    context = DeviceInfo.context
                }
                if (context == null) {
                    context = ImSession.appContext
                }
                if (context != null) {
                    filesDirPath = context.filesDir!!.absolutePath
                }
            }
            return filesDirPath!!
        }


        /**
         * When no context is found, the prefix is empty and the result is "/video/download/".
         */
        fun getVideoDownloadPath(): String {
            return "${getFilesDirPath()}/video/download/"
        }

        fun getImageDownloadPath(): String {
            return "${getFilesDirPath()}/image/download/"
        }

        fun getMediaPath(): String {
            return "${getFilesDirPath()}/media/"
        }

        /**
         *  Range detection
         *  相互比较的范围
         *
         * @param a             byte array..
         * @param aOffset       start offset of first byte to be compared
         * @param b             object to be compared with
         * @param bOffset       start offset of first byte to compare
         * @param byteCount     number of bytes to compare
         */
        fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            // Both ranges must lie inside their arrays, or indexing throws. A byteCount of zero or
            // less returns true.
            if (byteCount > 0) {
                var index = 0
                do {
                        if (a[index + aOffset]!=b[index + bOffset]) {
                            return false
                        }
                } while (++index < byteCount)
            }
            return true
        }

        /**
         * 检查界限值
         */
        fun checkBounds(size: Long, offset: Long, byteCount: Long) {
            // The value of offset or byteCount is negative exactly when either operand is, so one
            // test covers both. For example, size=10, offset=4 and byteCount=7 gives 6 < 7, so it
            // throws.
            if (offset or byteCount < 0 || offset > size ||size - offset < byteCount
            ) {
                throw ArrayIndexOutOfBoundsException(
                    "size=$size offset=$offset byteCount=$byteCount"
                )
            }
        }

        /**
         * Returns the receiver's default value if [value] is the undefined marker (-1234567890),
         * otherwise [value].
         */
        fun RequestSource.resolveOrDefault(value: Int): Int =
            if (value == -1234567890) defaultValue() else value
    }
}
