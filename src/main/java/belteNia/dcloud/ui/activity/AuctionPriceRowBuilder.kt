/*
 * Adds avatar items to a lazy list, as many as fit the current width, reading prices and width
 * from Compose state when invoked.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.postdetail.ui.AvatarItemContent
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity

class AuctionPriceRowBuilder(
    private val itemWidth: Float,
    private val prices: State<List<AuctionPriceDetailEntity>?>,
    private val width: MutableState<Int>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val num = (width.value / itemWidth).toInt()
        prices.value?.also { data ->
            val num = when {
                data.size <= num -> {
                    data.size
                }
                else -> num
            }
            scope.items(num){
                AvatarItemContent(data)(this, it)
            }
        }
    }
}
