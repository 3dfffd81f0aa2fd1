/*
 * Saves an uploaded file's URL as the user's header through modifyUserInfo. A null or blank URL is
 * skipped, so no update is made.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.UpFileEntity

class SaveAvatarUrl(
    val upFileEntity: UpFileEntity,
    val editInfoViewModel: EditInfoViewModel
) {
    suspend operator fun invoke() {
        upFileEntity.url?.takeIf { it.isNotBlank() }?.let {
            editInfoViewModel.modifyUserInfo(header = it)
        }
    }
}
