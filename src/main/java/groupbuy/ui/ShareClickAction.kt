/*
 * Handles a share click: it flips the expanded flag, logs the selected SKU as JSON, and shares it
 * through WxShareHelper as a mini program.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.share.WxShareHelper
import com.google.gson.Gson
import belteNia.dcloud.data.state.GroupBuyViewModel
import logging.Logger2

class ShareClickAction(private val expandedState: MutableState<Boolean>, private val viewModel:
GroupBuyViewModel) {
    operator fun invoke() {
        // The flag is flipped before sharing, so it changes even if the share below throws.
        expandedState.value = !expandedState.value

        val mSelectedSkuDetail = viewModel.mSelectedSkuDetail.value
        // If serialization fails, an empty string is logged and the share still runs.
        Logger2.log("share-------->" + try {
            Gson().toJson(mSelectedSkuDetail)
        } catch (e: Exception) {
            ""
        })
        val shareHelper= WxShareHelper.getInstance
        // A null goodsId or skuName is sent as empty text.
        shareHelper.shareMiniProgram(
            mSelectedSkuDetail.goodsId ?: "",
            mSelectedSkuDetail.skuName ?: "",
            "",
            mSelectedSkuDetail.goodsImg,
            "/subPages/group/Groupbuy?id=&skuId=" + mSelectedSkuDetail.skuId
        )
    }
}
