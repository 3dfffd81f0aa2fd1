package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.ApiResponse
import app.network.ApiServiceHolder
import java.util.HashMap

/**
 * Posts params to openDoor and returns the server reply.
 */
class PostMapQuery(private val params: HashMap<Any, Any>) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke() = ApiServiceHolder.getService().openDoor(params)
}
