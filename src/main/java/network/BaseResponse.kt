package network

/**
 * The envelope of every server reply: the request helpers read success, code, message and data
 * through these, whatever the fields are called in the JSON.
 */
abstract class BaseResponse<T> {

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String

    abstract fun getResponseData(): T

    abstract fun isSuccess(): Boolean
}
