/*
 * Logs failures of the captain-data request, using empty text when the exception has no message.
 */
package belteNia.dcloud.data.state

import app.network2.ApiException
import logging.Logger2

object CaptainDataErrorHandler : (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        Logger2.log("getCaptainData-------->${e.message ?: ""}")
    }
}
