/*
 * Fixed failure result: isSuccess is always false, and responseData returns the current message.
 * The default code is 1100.
 */
package app.network2

class NetworkErrorResult internal constructor() : ApiResult<Any>() {

    override var responseMsg: String = "网络异常请稍后重试"
    override var responseCode: Int = 1100

    override val responseData: Any
        get() = responseMsg

    override val isSuccess: Boolean
        get() = false
}
