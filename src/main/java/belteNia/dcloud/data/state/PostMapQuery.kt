package belteNia.dcloud.data.state

import app.network.ApiServiceHolder
import java.util.HashMap

/**
 * Posts params to openDoor; the response is returned as Any?.
 */
class PostMapQuery(private val params: HashMap<Any, Any>) : suspend () -> Any? {
    override suspend fun invoke() = ApiServiceHolder.getService().openDoor(params)
}
