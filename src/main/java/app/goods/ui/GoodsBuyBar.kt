/*
 * Renders the goods detail bottom bar, with the price of the selected SKU on the left and a
 * purchase button on the right. Price, button state and click handler each read the goods detail
 * and selected index from GoodsViewModel, and each repeats the same check that the index lies
 * inside skuList. The button's text, color and enabled flag come from a chain in which new-user
 * status outranks seckill status, which outranks plain stock. A click on an in-stock SKU opens
 * PayActivity with that SKU as a one-item list.
 */
package app.goods.ui

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.formatPriceTrimmed
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.GoodsViewModel
import belteNia.dcloud.ui.activity.PayActivity
import theme.AppColors
import util.ToastUtils

/**
 * 底部购买栏：左侧 priceText；右侧购买按钮，文案、底色和可用状态由新人/秒杀/库存状态决定。
 */
@Composable
fun BuyBarContent(
    modifier: Modifier = Modifier,
    viewModel: GoodsViewModel = hiltViewModel(),
) {
    // Context is captured during composition so the click lambda can start PayActivity.
    val context = LocalContext.current
    val detail = viewModel.mGoodsDetail.value

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.background)
            .padding(top = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(start = 20.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Falls back to the goods-level discountPrice when skuList is null, empty or too short
            // for the selected index. With three SKUs and index 1 the price is
            // skuList[1].discountPrice; with index 3 it is detail.discountPrice.
            priceText(
                priceStr = formatPriceTrimmed(
                    if (!detail.skuList.isNullOrEmpty()&& detail.skuList.size > viewModel.mSelectedIndex.value)
                        detail.skuList[viewModel.mSelectedIndex.value].discountPrice
                    else detail.discountPrice,
                )
                ,14.sp, 16.sp, 26.sp,
                color = AppColors.priceColor,

            )

        }
        // Checked first, so an item flagged both new-user and seckill shows the new-user button.
        val isNewUserGoods = detail.newUserStatus == 1

        //按钮显示状态
        val isSeckill = detail.seckillStatus == 1//是否是秒杀


        //默认按钮属性
        // 按钮文案 配置
        var buttonEnable = true
        // Declared without initial values, so every branch below must assign both; a new branch
        // that skips either will not compile.
        val buttonBg : Color
        val buttonText : String
        if(isNewUserGoods){
            // Text comes from the server-provided buttonTitle, or is empty if that is null; the
            // button is always disabled here.
            buttonText = detail.buttonTitle?:""
            buttonBg= AppColors.newUserButton
            buttonEnable = false
        }else if(isSeckill){
            // promotionStatus 0 shows a disabled not-started label, 1 applies the stock check, and
            // any other value shows a disabled closed label.
            if(detail.promotionStatus==0){
                buttonText = stringResource(R.string.detail_start_limited_time_purchase)
                buttonBg= AppColors.seckillButton
                buttonEnable = false
            }else if(detail.promotionStatus==1){
                if(!detail.skuList.isNullOrEmpty()&& detail.skuList.size > viewModel.mSelectedIndex.value) {
                    // A quantity of zero or below disables the button with the out-of-stock label.
                    if (detail.skuList[viewModel.mSelectedIndex.value].quantity > 0) {
                        buttonText = stringResource(R.string.detail_immediately_purchase)
                        buttonBg = AppColors.enabledButton
                        buttonEnable = true
                    } else {
                        buttonText = stringResource(R.string.detail_out_of_stock)
                        buttonBg = AppColors.disabledButton
                        buttonEnable = false
                    }
                }else{
                    // No SKU matches the selected index, so buttonEnable keeps its default true.
                    buttonText = stringResource(R.string.detail_immediately_purchase)
                    buttonBg= AppColors.enabledButton
                }
            }else{
                buttonText = stringResource(R.string.detail_purchase_closed)
                buttonBg= AppColors.disabledButton
                buttonEnable = false
            }
        }else{
            // Regular goods use the same stock rule as an active seckill.
            if(!detail.skuList.isNullOrEmpty()&& detail.skuList.size > viewModel.mSelectedIndex.value){
                if(detail.skuList[viewModel.mSelectedIndex.value].quantity>0){
                    buttonText = stringResource(R.string.detail_immediately_purchase)
                    buttonBg= AppColors.enabledButton
                    buttonEnable = true
                }else{
                    buttonText = stringResource(R.string.detail_out_of_stock)
                    buttonBg= AppColors.disabledButton
                    buttonEnable = false
                }
            }else{
                buttonText = stringResource(R.string.detail_immediately_purchase)
                buttonBg= AppColors.enabledButton
            }
        }
        // disabledBackgroundColor equals buttonBg, so a disabled button still shows the color
        // chosen for its state.
        Button(
            onClick = {
                val intent = Intent(context, PayActivity::class.java)
                if (!detail.skuList.isNullOrEmpty() && detail.skuList.size > viewModel.mSelectedIndex.value) {
                    val sku = detail.skuList[viewModel.mSelectedIndex.value]
                    // Stock is checked again at click time; a zero or negative quantity only shows
                    // a toast and no activity starts.
                    if(sku.quantity<=0){
                        ToastUtils.showMessage(R.string.detail_out_of_stock)
                    }else{
                        val skuList = java.util.ArrayList<Sku>()
                        val bean =sku
                        // bean is the same instance held in detail.skuList, so this sets
                        // userBuyCount to 1 on the view model's SKU rather than on a copy.
                        bean.userBuyCount =1
                        skuList.add(bean)
                        // PayActivity receives the one-SKU list under the key goods_detail_data.
                        intent.putParcelableArrayListExtra("goods_detail_data",skuList)
                        context.startActivity(intent)
                    }
                }
            },
            enabled = buttonEnable,
            modifier = Modifier
                .padding(end = 20.dp , )
                .size(width = 180.dp, height = 38.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonBg,
                disabledBackgroundColor = buttonBg,
            ),
            shape = RoundedCornerShape(17.dp),
        ) {
            // Text color reuses the bar background color.
            Text(
                buttonText,
                fontSize = 16.sp,
                color = AppColors.background,
                fontWeight = FontWeight.SemiBold,
            )
        }


    }
}
