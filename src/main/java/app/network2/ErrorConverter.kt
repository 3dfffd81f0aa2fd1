package app.network2

import android.accounts.NetworkErrorException
import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ErrorConverter {

    fun toApiException(e: Throwable): ApiException {
        // Checked as Any so the type tests against unrelated exception classes compile
        val cause: Any = e
        // Branches are tried in order and the first match picks the code; an unmatched
        // ApiException is returned unchanged, any other throwable becomes UNKNOWN.
        return when {
            // HTTP status failures share NETWORK_ERROR with refused connections.
            cause is HttpException -> ApiException(ErrorCode.NETWORK_ERROR, e)
            cause is JsonParseException || cause is JSONException ||
                    cause is ParseException || cause is MalformedJsonException ->
                ApiException(ErrorCode.PARSE_ERROR, e)
            cause is ConnectException -> ApiException(ErrorCode.NETWORK_ERROR, e)
            cause is SSLException -> ApiException(ErrorCode.SSL_ERROR, e)
            // Timeouts, unknown hosts and generic network errors all map to TIMEOUT_ERROR.
            cause is ConnectTimeoutException || cause is NetworkErrorException || cause is TimeoutException
                    || cause is UnknownHostException || cause is SocketTimeoutException ->
                ApiException(ErrorCode.TIMEOUT_ERROR, e)
            else -> e as? ApiException ?: ApiException(ErrorCode.UNKNOWN, e)
        }
    }
}
