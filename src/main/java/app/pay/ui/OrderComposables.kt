/*
 * Renders the order detail screen's cards: the pickup time, the list of order items with amount
 * rows, and the order's number, times and payment method. OrderDetailContent and OrderTimeInfo
 * each read the current detail entity from OrderListViewModel and lay their rows out inside the
 * same bordered card modifier. OrderDetailContent passes the entity to OrderItemCard, which emits
 * one OrderSkuRow per item. Several branches depend on orderType 3: the pickup row, the item
 * count, the reward row and the inline label before each item name.
 */
package app.pay.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.AutoSizeText
import app.button.buildCheckedLabelMap
import app.loading.Border
import app.util.formatPriceTrimmed
import kotlinx.coroutines.delay
import coil.transform.RoundedCornersTransformation
import image.ImageComposable
import belteNia.dcloud.data.bean.OrderItem
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.data.type.OrderStatus
import ui.image.ImageComposables.loadTransformedImage
import theme.AppColors
import belteNia.dcloud.R

/**
 * 订单商品展示组件，包含商品列表和拼团标识
 *
 */
@Composable
fun OrderItemCard(orderItemEntity: OrderItemEntity) {
    // The item rows and the optional count line stack vertically at full width.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // A null orderItemList draws no rows, and an empty list does the same, so the card can
        // show only the count line or nothing.
        orderItemEntity.orderItemList?.forEach { item ->
            OrderSkuRow(item, orderItemEntity)
        }

        // 拼团订单显示商品数量
        if (orderItemEntity.orderType == 3) {
            // For orderType 3 a right-aligned line shows goodsNum, for example "共2件" when goodsNum
            // is 2; other order types get no count line.
            Text(
                text = "共${orderItemEntity.goodsNum}件",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * 订单详情主内容组件，包含取货信息、订单商品、金额汇总
 *
 */
@Composable
fun OrderDetailContent(model: OrderListViewModel =  hiltViewModel()) {
    // The parameter is shadowed by the entity read from orderDetailEntity, so every row below
    // reads that entity and not the view model.
    val model = model.orderDetailEntity.value
    Column(
        modifier = Border.border(
                width = 9.dp,
                modifier = Modifier
                    .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                    .fillMaxWidth()
                    .clip(RectangleShape),
                color = AppColors.cardBackground
            ).padding(start = 12.dp, end = 12.dp, bottom = 16.dp)
    ) {
        val promotionVO = model.promotionVO
        // The pickup row needs orderType 3, a non-null promotionVO and a pickType other than 1; if
        // any of these fails, the card starts directly with the items.
        if(model.orderType == 3 && promotionVO != null){
            if (promotionVO.pickType != 1) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.label_pickup_time),
                        color = AppColors.textPrimary,
                        fontSize = 14.sp
                    )
                    // With pintuanGoodsType 2 the time text is the promotion's
                    // deliveryTimeDescribe; otherwise it is the pickup location's pickTime. A null
                    // value on either path shows an empty string.
                    val pickTime = if(promotionVO.pintuanGoodsType == 2) {
                        promotionVO.deliveryTimeDescribe ?: ""
                    } else {
                        model.pickLocation?.pickTime ?: ""
                    }
                    // AutoSizeText holds the time value, which sits 30 dp from the label and is
                    // pushed to the right edge by SpaceBetween.
                    AutoSizeText(
                        text = pickTime,
                        modifier = Modifier.padding(start = 30.dp),
                        style = TextStyle(
                            color = AppColors.highlight,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
        }
        OrderItemCard(model)

        // The subtotal goes through formatPriceTrimmed with no currency prefix, unlike the rows
        // below, which add "¥" themselves.
        SummaryRow(stringResource(id = R.string.label_merchandise_subtotal),formatPriceTrimmed(model.totalAmount))

        //拼团福利金
        if(model.orderType == 3 && model.reduceTotal > 0){
            // The reward row appears only for orderType 3 when reduceTotal is above zero, so a
            // zero or negative reduceTotal hides it.
            SummaryRow(stringResource(id = R.string.label_group_reward),"-¥"+formatPriceTrimmed(model.reduceTotal), valueColor = AppColors.highlight)
        }

        //优惠卷
        if (model.couponAmount > 0) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text =  stringResource(id = R.string.label_coupon_discount),
                    color = AppColors.textPrimary,
                    fontSize = 14.sp
                )
                // couponAmount is appended in its default string form after "-¥", without
                // formatPriceTrimmed.
                Text(
                    text = "-¥" + model.couponAmount,
                    color = AppColors.discount,
                    fontSize = 14.sp,
                    letterSpacing = 1.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // The amount due uses payAmount's default string form, shown at 21 sp semibold.
        SummaryRow(stringResource(id = R.string.label_amount_due), "¥${model.payAmount}", 21.sp, FontWeight.SemiBold)

    }
}


/**
 * 订单商品行，显示商品图片、信息、价格及售后按钮
 *
 */
@Composable
fun OrderSkuRow(item: OrderItem, orderItemEntity: OrderItemEntity) {

    // The context is captured here because the click lambda below runs outside composition and
    // cannot read LocalContext itself.
    val context = LocalContext.current

    ConstraintLayout(
        modifier = Modifier
            .padding(top = 16.dp)
            .composed {
                // composed gives each row its own remembered click state and interaction source,
                // so rows do not share the disabled flag.
                val clickedState = remember { mutableStateOf(false) }
                var clicked by clickedState
                // 点击后短暂禁用，避免重复点击
                LaunchedEffect(clicked) {
                    if (clicked) {
                        delay(300)
                        clicked = false
                    }
                }
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !clicked
                ) {
                    // OrderItemClick receives the shared clickedState along with the order and
                    // item, and the function it returns is called at once.
                    OrderItemClick(clickedState, orderItemEntity, context, item)()
                }
            }
            .fillMaxWidth()
    ) {
        val (image, products) = createRefs()
        // The image is requested at 110 dp converted to whole pixels, for example 330 px at
        // density 3.0, matching the 110 dp size of the composable.
        val boxWidth = with(LocalDensity.current) { 110.dp.toPx() }.toInt()
        val painter = loadTransformedImage(
            boxWidth,
            boxWidth,
            item.skuImage,
            0,
            0,
            transformations = RoundedCornersTransformation(4f, 4f, 4f, 4f)
        )
        ImageComposable(
            model = painter,
            contentDescription = null,
            modifier = Modifier
                .size(110.dp)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
        )

        Column(
            modifier = Modifier.constrainAs(products) {
                // The text column starts 6 dp after the image. Its top and bottom are inset 6 dp
                // from the parent's top and the image's bottom, so it is 98 dp tall beside a 110
                // dp image.
                start.linkTo(image.end, 6.dp)
                end.linkTo(parent.end)
                top.linkTo(parent.top, 6.dp)
                bottom.linkTo(image.bottom, 6.dp)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the name and quantity block all space above the price row, and
            // SpaceBetween keeps the price row at the bottom.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f)
            ) {
                val description = buildAnnotatedString {
                    // For orderType 3 the name starts with an inline placeholder with id
                    // "labelId", followed by a space; other types show only skuName, or an empty
                    // string if it is null.
                    if (orderItemEntity.orderType == 3) {
                        appendInlineContent("labelId")
                    }
                    append(if (orderItemEntity.orderType == 3) " " else "")
                    append(item.skuName?:"")
                }
                // The inline content map comes from buildCheckedLabelMap for orderType 3, checked
                // only when pinTuanStatus is 1. Other types get an empty map and have no
                // placeholder to fill.
                val map = if (orderItemEntity.orderType == 3) {
                    val isChecked = item.pinTuanStatus == 1
                    buildCheckedLabelMap(isChecked)
                } else {
                    emptyMap()
                }
                Text(
                    modifier =Modifier.fillMaxWidth(),
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    text =description,
                    inlineContent = map
                )
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "x${item.skuQuantity}",
                        color = AppColors.textPrimary,
                        fontSize = 12.sp
                    )
                    // The remark takes the rest of the row after the quantity and is cut to one
                    // line with an ellipsis.
                    Text(
                        item.skuRemarks ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp, top = 3.dp),
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "¥ ${item.skuPrice}",
                    color = AppColors.textPrimary,
                    fontSize = 16.sp
                )
                //售后按钮
                if (
                    orderItemEntity.orderStatus == OrderStatus.Completed.type ||
                    orderItemEntity.orderStatus == OrderStatus.UnSend.type ||
                    orderItemEntity.orderStatus == OrderStatus.UnReceiver.type

                    ) {
                    afterSaleButton(item)
                }
            }
        }

    }
}


/**
 * Shows the order number, creation time and status-dependent time rows in the same bordered card
 * as OrderDetailContent, built from each field's toString.
 */
@Composable
fun OrderTimeInfo(model: OrderListViewModel =  hiltViewModel()){
    val model = model.orderDetailEntity.value
    Column(
        modifier = Border.border(
                width = 9.dp,
                modifier = Modifier
                    .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                    .fillMaxWidth()
                    .clip(RectangleShape),
                color = AppColors.cardBackground
            ).padding(start = 12.dp, end = 12.dp, bottom = 16.dp)
    ) {
        SummaryRow(stringResource(id = R.string.order_no),model.orderSn.toString())
        SummaryRow(stringResource(id = R.string.order_creation_time),model.createTime.toString())
        // A cancelled order shows updateTime as its cancellation time and skips the payment rows.
        if(model.orderStatus == OrderStatus.Cancel.type){
            SummaryRow(stringResource(id = R.string.order_cancellation_time),model.updateTime.toString())
        }else {
            SummaryRow(stringResource(id = R.string.order_payment_time), model.payTime.toString())
            // A refunded order also shows updateTime, labelled as the refund time, between the
            // payment time and the payment method.
            if (model.orderStatus == OrderStatus.Refund.type) {
                SummaryRow(stringResource(id = R.string.order_refund_time), model.updateTime.toString())
            }
            // payType 2 selects one payment method string, and any other value, including unknown
            // ones, falls through to the other.
            SummaryRow(
                stringResource(id = R.string.payment_method),
                stringResource(
                    id = if (model.payType == 2) {
                        R.string.text_useless_dhwallet
                    } else {
                        R.string.text_useless_wechat
                    }
                )
            )
        }
    }
}
