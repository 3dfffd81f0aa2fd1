/*
 * Opens the post-creation screen preloaded with a goods share built from an order. It flips the
 * passed state, takes the share fields from either the order's promotion or its first item, and
 * sends them in the intent along with the publish type and a localized title.
 */
package belteNia.dcloud.ui.activity

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.data.bean.GoodsShareEntity
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.R

class GoodsShareLauncher(
    private val toggleState: MutableState<Boolean>,
    private val context: Context,
    private val orderItemEntity: OrderItemEntity,
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        val intent = Intent(context, CreatePostActivity::class.java)
        val itemList = orderItemEntity.orderItemList
        // The price always comes from the first item's minimum price, even for promotion orders,
        // and is 0.0 when the item list is null or empty.
        val totalAmount = (if (!itemList.isNullOrEmpty()) itemList[0].minPrice else 0.0)
        // Order type 3 shares the promotion with kind 2, and every other type shares the first
        // item with kind 1.
        val shareData = if (orderItemEntity.orderType == 3) {
            val promo = orderItemEntity.promotionVO
            GoodsShareEntity(
                promo?.promotionName ?: "",
                promo?.img ?: "",
                totalAmount.toString(),
                promo?.promotionId ?: "",
                2
            )
        } else {
            val (skuId, skuImg, skuName) = if (!itemList.isNullOrEmpty()) {
                Triple(
                    itemList[0].goodsId ?: "",
                    itemList[0].minSkuImg ?: "",
                    itemList[0].goodsName ?: ""
                )
            } else {
                Triple("", "", "")
            }
            GoodsShareEntity(skuName, skuImg, totalAmount.toString(), skuId, 1)
        }
        intent.putExtra("goods_share_data", shareData)
        intent.putExtra("type", PublishType.GoodsShare.type)
        intent.putExtra("title", BaseApp.mContext.getString(R.string.goods_share))
        context.startActivity(intent)
    }
}
