/*
 * Suspend call that sends the params map to listHouseholdAudits and returns the service reply.
 */
package belteNia.dcloud.data.state

import app.network.ApiServiceHolder
import java.util.HashMap

class PostMapRequest(private val params: HashMap<Any, Any>) : suspend () -> Any? {
    override suspend fun invoke() = ApiServiceHolder.getService().listHouseholdAudits(params)
}
