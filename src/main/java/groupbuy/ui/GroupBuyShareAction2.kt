/*
 * Opens a share dialog for a group-buy promotion when invoked as a click handler. It flips a
 * shared Boolean state, then, only if an activity is present, builds a share entity priced at the
 * lowest discounted goods price and passes it with the promotion's share fields to
 * ShareDialogFragment.
 */
package groupbuy.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.GoodsShareEntity
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.ui.dialog.ShareDialogFragment

class GroupBuyShareAction2(
    private val state: MutableState<Boolean>,
    private val activity: AppCompatActivity?,
    private val entity: GroupBuyEntity,
    flag: Boolean
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        activity?.apply {
            // Falls back to 0.0 when the goods list is empty; e.g. prices 9.9 and 7.5 give "7.5".
            val min = entity.promotionGoodsVOList.minOfOrNull { it.discountPrice } ?: 0.0
            val goodsEntity = GoodsShareEntity(
                entity.promotionName ?: "",
                entity.img ?: "",
                min.toString(),
                entity.id ?: "",
                2,
            )
            ShareDialogFragment.showShareDialog(
                ShareDialogFragment(),
                title = entity.shareTitle,
                description = entity.promotionName,
                url = entity.shareUrl,
                imageUrl = entity.shareImg1,
                supportFragmentManager = supportFragmentManager,
                tag = "group_buy",
                miniProgramShare = true,
                goodsShareEntity = goodsEntity,
                shareId = entity.id,
            )
        }
    }
}
