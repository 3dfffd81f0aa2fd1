/*
 * Passed to getInviteInfo, so a failed invite request shows and changes nothing.
 */
package belteNia.dcloud.data.state

import app.network2.ApiException

/**
 * No-op error handler.
 */
object InviteErrorIgnorer : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) = Unit
}
