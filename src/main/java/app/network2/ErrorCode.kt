/*
 * Error categories; the numeric code is not stored, and only the message is readable.
 */
package app.network2

enum class ErrorCode(code: Int, val message: String) {

    UNKNOWN(1000, "重试!"),

    PARSE_ERROR(1001, "重试!"),

    NETWORK_ERROR(1002, "重试!"),

    SSL_ERROR(1004, "重试!"),

    TIMEOUT_ERROR(1006, "重试!"),

    OTHER_ERROR(1100, "网络异常请稍后重试"),
}
