/*
 * Emits the list from an upload result into the create-post view model's mPics, handing the
 * uploaded pictures to its collectors.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.UpFilesEntity

class EmitUploadedPics(val createPostViewModel: CreatePostViewModel,
    val upFilesEntity: UpFilesEntity
) {
    suspend operator fun invoke() {
        createPostViewModel.mPics.emit(upFilesEntity.list)
    }
}
