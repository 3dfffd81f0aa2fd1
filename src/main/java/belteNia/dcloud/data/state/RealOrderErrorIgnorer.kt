/*
 * Takes any ApiException and returns Unit without logging or showing anything.
 */
package belteNia.dcloud.data.state

import app.network2.ApiException

/**
 * No-op error handler.
 */
object RealOrderErrorIgnorer : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) = Unit
}
