/*
 * Request failure whose message is never null; the ErrorCode form keeps the original throwable as
 * its cause.
 */
package app.network2

class ApiException : Exception {

    override var message = ""

    constructor(message: String?) : super(message) {
        // A null message falls back to "request fail".
        this.message = message ?: "request fail"
    }

    constructor(error: ErrorCode, e: Throwable) : super(e) {
        this.message = error.message
        e.message
    }
}
