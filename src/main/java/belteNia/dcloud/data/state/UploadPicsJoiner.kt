/*
 * Joins the uploaded file strings into one comma-separated value, stores it as the refund
 * pictures, and then calls apply on the view model.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.UpFilesEntity

class UploadPicsJoiner(
    private val upFiles: UpFilesEntity,
    private val viewModel: ApplyRefundViewModel,
) {
    suspend operator fun invoke() {
        val pics = StringBuilder()
        // No comma follows the last item, so [a, b] gives "a,b". An empty list stores an empty
        // string.
        upFiles.list.forEachIndexed { index, s ->
            if (index == upFiles.list.size - 1) {
                pics.append(s)
            } else {
                pics.append(s).append(",")
            }
        }
        viewModel.mPics.value = pics.toString()
        viewModel.apply()
    }
}
