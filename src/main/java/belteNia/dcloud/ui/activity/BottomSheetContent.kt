/*
 * Draws the post-detail bottom sheet by reading the activity view model's dialog type and mapping
 * it to one of four screens: second comments, the like list, the auction price list, or the
 * give-price sheet with its close icon. BottomSheetToggle reads the same value, so setting it
 * decides both what is drawn here and whether the sheet expands. Both ways of closing the
 * give-price sheet pass the activity to reset actions.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import components.AppIcon
import app.ui.compose2.ClickableReportModifier
import kotlinx.coroutines.CoroutineScope
import app.postdetail.ui.AuctionGivePriceSheet
import app.postdetail.ui.AuctionPriceList
import app.postdetail.ui.LikeListScreen
import app.postdetail.ui.PostDetailScreen
import belteNia.dcloud.data.type.PostBottomSheetType
import theme.AppColors

/**
 * Bottom-sheet content: a weighted area on top carrying the ClickableReportModifier, below it the
 * sub content chosen by `mDialogType`.
 */
internal class BottomSheetContent(
    private val coroutineScope: CoroutineScope,
    private val activity: PostDetailActivity
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
            // weight(1f) gives this empty box all the height the content box below leaves over,
            // which pushes the sub content to the bottom of the sheet. composed builds the
            // ClickableReportModifier during composition, using the shared coroutine scope and the
            // activity.
            val reportedModifier = Modifier.fillMaxWidth().weight(1.0f).composed { ClickableReportModifier(coroutineScope, activity)(this) }
            Box(modifier = reportedModifier) {
            }
            val contentModifier = Modifier.fillMaxWidth()
            Box(modifier = contentModifier) {
                // A type that matches none of the four branches leaves this box empty.
                val dialogType = activity.viewModel.mDialogType.value.toInt()
                if (dialogType == PostBottomSheetType.SecondComment.type) {
                    PostDetailScreen()
                } else if (dialogType == PostBottomSheetType.Like.type) {
                    LikeListScreen()
                } else if (dialogType == PostBottomSheetType.AuctionPriceList.type) {
                    AuctionPriceList()
                } else if (dialogType == PostBottomSheetType.AuctionGivePrice.type) {
                    // The give-price sheet has two ways to close. One is its own onClose callback.
                    // The other is the close icon layered over its top-end corner, which Box
                    // stacking places on top.
                    AuctionGivePriceSheet(onClose = PostDialogTypeResetAction(activity))
                    val closeIcon = AppIcon.CLOSE
                    val closeAction = ResetPostBottomSheetAction(activity)
                    // align comes from the enclosing Box scope. Because padding is applied before
                    // size, the icon sits 20dp in from the top and end edges and is 25dp square.
                    val closeAlignedModifier = Modifier.align(Alignment.TopEnd)
                    val paddedModifier = closeAlignedModifier.padding(
                        top = 20.dp,
                        end = 20.dp
                    )
                    val sizedModifier = paddedModifier.size(25.dp)
                    IconButton(
                        onClick = closeAction,
                        modifier = sizedModifier,
                        content = closeIcon
                    )
                }
            }
        }
    }
}
