/*
 * Keeps an auction dialog's prices in two observable float fields, one for the edit box and one
 * for the running bid. The bid is added to, subtracted from or reset to zero inside coroutines
 * launched on viewModelScope, each reading the current value and writing the new one.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.base.jetpackmvvm.callback.databind.FloatObservableField
import kotlinx.coroutines.launch

/**
 * 描述：竞拍dialog专用vm
 *
 */
class AuctionDialogViewModel : BaseViewModel() {

    //编辑框价格
    val mEtAuctionDialogPrice = FloatObservableField(0f)

    //出价
    var mAuctionDialogPrice = FloatObservableField(0f)


    /**
     *  设置出价金额
     */
    fun addAuctionDialogPrice(price: Float) {
        viewModelScope.launch {
            // Adds to whatever value is held, so a bid of 10 plus 5 becomes 15.
            mAuctionDialogPrice.set(mAuctionDialogPrice.get() + price);
        }
    }

    /**
     * 清空出价
     */
    fun clearAuctionDialogPrice() {
        viewModelScope.launch {
            // Resets the bid to zero without touching the edit box field.
            mAuctionDialogPrice.set(0f);
        }
    }

    /**
     *  减
     */
    fun reduceAuctionDialogPrice(price: Float) {
        viewModelScope.launch {
            // No floor is applied, so taking 5 from a bid of 3 leaves -2.
            mAuctionDialogPrice.set(mAuctionDialogPrice.get() - price);
        }
    }
}
