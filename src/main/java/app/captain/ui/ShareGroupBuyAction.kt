/*
 * Click handler that flips the expanded flag and builds a GoodsShareEntity from the group. When an
 * activity is present, it also opens ShareDialogFragment through that activity's
 * supportFragmentManager, tagged group_buy, with mini-program sharing enabled.
 */
package app.captain.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.GoodsShareEntity
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.ui.dialog.ShareDialogFragment

internal class ShareGroupBuyAction(
    private val expandedState: MutableState<Boolean>,
    private val group: GroupBuyEntity,
    private val activity: AppCompatActivity?
) : () -> Unit {
    override fun invoke() {
        this.expandedState.value = this.expandedState.value.not()
        // Null group fields become empty strings for the entity, while the dialog arguments below
        // receive the raw, possibly null, values.
        val shareEntity = GoodsShareEntity(
            group.promotionName ?: "",
            group.shareImg1 ?: "",
            group.minSkuPriceStr ?: "",
            group.id ?: "",
            2
        )
        // With a null activity no dialog appears, yet the flag has already been toggled and the
        // entity built.
        activity?.let {
            ShareDialogFragment.showShareDialog(
                ShareDialogFragment(),
                title = group.shareTitle,
                description = group.promotionName,
                imageUrl = group.shareImg1,
                url = group.shareUrl,
                supportFragmentManager = it.supportFragmentManager,
                tag = "group_buy",
                miniProgramShare = true,
                goodsShareEntity = shareEntity,
                shareId = group.id,
            )
        }
    }
}
