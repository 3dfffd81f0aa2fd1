/*
 * Forwards the uploaded entity's list by emitting it into the feedback model's mPics.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.UpFilesEntity

suspend fun PicListEmitter(
    model: FeedbackViewModel,
    entity: UpFilesEntity
) {
    model.mPics.emit(entity.list)
}
