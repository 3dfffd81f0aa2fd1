/*
 * Suspend callback that keeps the first activity as the open-door ad and requests its picture
 * through the app-wide Coil image loader; an empty list changes nothing.
 */
package belteNia.dcloud.data.state

import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.ActivityListEntity

class LoadOpenDoorAd(private val entity: ActivityListEntity, private val viewModel: OpenDoorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (entity.list.isNotEmpty()) {
            viewModel.mOpenDoorAdContent = entity.list[0]
            // Preload the ad picture through the shared image loader
            val request = ImageRequest.Builder(App.mContext).data(viewModel.mOpenDoorAdContent.picture).build()
            // Coil's execute suspends until the request finishes, so this callback returns only
            // after the picture load completes.
            App.mContext.imageLoader.execute(request)
        }
    }
}
