/*
 * Read-only contract for a request outcome: success flag, code, message and typed data.
 */
package app.network2

abstract class ApiResult<out T : Any> {

    abstract val isSuccess: Boolean

    abstract val responseCode: Int

    abstract val responseMsg: String

    abstract val responseData: T
}
