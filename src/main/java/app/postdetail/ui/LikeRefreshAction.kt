/*
 * Flips the expanded flag, asks the paging items to reload from the start, and switches the dialog
 * type to the Like sheet.
 */
package app.postdetail.ui

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.PostBottomSheetType

class LikeRefreshAction(
    private val expanded: MutableState<Boolean>,
    private val likes: LazyPagingItems<AuctionPriceDetailEntity>,
    private val model: PostDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = !expanded.value
        likes.refresh()
        // This stores the raw type value of PostBottomSheetType.Like, not the enum entry.
        model.mDialogType.value = PostBottomSheetType.Like.type
    }
}
