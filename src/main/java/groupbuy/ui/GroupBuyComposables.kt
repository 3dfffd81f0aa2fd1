/*
 * Draws one row of a group-buy SKU list: a 110dp image on the left, the name, remark, group tags
 * and price stacked to its right inside a ConstraintLayout, and a quantity stepper in the
 * bottom-right corner. GroupBuyItem lays out that row and places SkuPriceRow and BuyCountBadge in
 * it, passing each the same Sku. GroupBuyItem and BuyCountBadge each get a GroupBuyViewModel
 * through hiltViewModel. On a tap they build an action object with it and call that object at
 * once. The isSelectShow flag and the detail's skuStatus decide whether the group badges and
 * active stepper show, and isShare decides whether the share icon takes space. Each composable
 * remembers its own clickState, so the row and the badge never share one.
 */
package groupbuy.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import image.ImageComposable
import ui.image.ImageComposables
import app.goods.ui.priceText as PriceText
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors
import coil.transform.RoundedCornersTransformation
import app.util.PriceFormatter as PriceUtils
import belteNia.dcloud.ui.activity.clickableDebounce

/**
 * 团购 sku 列表项
 */
@Composable
fun GroupBuyItem(
    sku: Sku,
    isSelectShow: Boolean = false,
    isFinishedGroup: Boolean = false,
    isShare: Boolean = false,
    viewModel: GroupBuyViewModel = hiltViewModel<GroupBuyViewModel>(),
) {
    // skuStatus comes from this group-buy detail, not from the sku, so every row shows or hides
    // its group overlays together.
    val goodsDetail = viewModel.mGroupBuyDetail.value
    // Flipped by the select and share actions on each tap.
    val clickState = remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 4.dp)
            .clickableDebounce {
                // The whole row is the tap target, so a tap on any child without a click handler
                // of its own lands here. The share icon and the stepper badge add their own
                // handlers, which keep those taps from reaching this one.
                SelectSkuAction(clickState, viewModel, sku)()
            }
    ) {
        // Each of these seven references is bound by exactly one constrainAs below. Renaming or
        // dropping one means changing every linkTo that points at it.
        val (logo, skuName, share, skuRemark, pinTuan, skuPrice, limitNum) = createRefs()

        Box(
            modifier = Modifier
                .size(110.dp)
                .constrainAs(logo) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Linking both the top and the bottom to the parent centres the image
                    // vertically in the row.
                    bottom.linkTo(parent.bottom)
                }
        ) {
            ImageComposable(
                ImageComposables.loadTransformedImage(
                    0,
                    0,
                    sku.goodsImg,
                    R.drawable.goods_placeholder,
                    R.drawable.goods_placeholder,
                    RoundedCornersTransformation(4f, 4f, 4f, 4f)
                ),
                "",
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // pinTuanStatus 1 picks the full badge and any other value picks the ongoing one. The
            // badge shows only when skuStatus is non-zero and the list is in select mode.
            if (goodsDetail.skuStatus != 0 && isSelectShow) {
                Image(
                    painter = painterResource(
                        id = if (sku.pinTuanStatus == 1) R.drawable.pintuan_full else R.drawable.pintuan_ongoing
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp)
                        .size(36.dp, 39.dp)
                )
            }

            // Unlike the corner badge above, this bottom-centred tag depends on isSelectShow alone
            // and ignores skuStatus.
            if (isSelectShow) {
                Image(
                    painter = painterResource(id = R.drawable.sku_tag_pintuan),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .align(Alignment.BottomCenter)
                )
            }
        }

        Text(
            text = sku.skuName ?: "",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = AppColors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Left,
            modifier = Modifier.constrainAs(skuName) {
                start.linkTo(logo.end, margin = 9.dp)
                end.linkTo(share.start)
                top.linkTo(parent.top, margin = 3.dp)
                // The name fills the space between 9dp past the image and the share icon. When
                // isShare is false the icon has zero size, so the name stretches to the parent's
                // end.
                width = Dimension.fillToConstraints
            }
        )

        // Padding and size are applied after the click handler, so the tap area includes the
        // padding. With isShare the area is 31dp wide (6 + 25) and 37dp tall (6 + 25 + 6). Without
        // isShare everything collapses to 0dp, and nothing is left to tap.
        Image(
            painter = painterResource(id = R.drawable.dialog_close_gray),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(share) {
                    top.linkTo(parent.top, margin = 3.dp)
                    end.linkTo(parent.end)
                }
                .clickableDebounce {
                    // This shares the row's clickState with the select action on the row.
                    ShareClickAction(clickState, viewModel)()
                }
                .padding(
                    start = if (isShare) 6.dp else 0.dp,
                    top = if (isShare) 6.dp else 0.dp,
                    bottom = if (isShare) 6.dp else 0.dp
                )
                .size(if (isShare) 25.dp else 0.dp)
        )

        Text(
            text = sku.skuRemarks ?: "",
            fontSize = 13.sp,
            color = AppColors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Left,
            modifier = Modifier.constrainAs(skuRemark) {
                start.linkTo(logo.end, margin = 9.dp)
                end.linkTo(share.start)
                top.linkTo(skuName.bottom, margin = 3.dp)
                // This uses the same horizontal bounds as the name, so the remark ellipsizes at
                // the same right edge.
                width = Dimension.fillToConstraints
            }
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.constrainAs(pinTuan) {
                start.linkTo(logo.end, margin = 9.dp)
                top.linkTo(skuRemark.bottom, margin = 5.dp)
            }
        ) {

            // This uses the same condition as the corner badge on the image. For requiredNum 3 it
            // renders "3件成团", with the number semibold and the suffix medium.
            AnimatedVisibility(visible = goodsDetail.skuStatus != 0 && isSelectShow) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                            append("${sku.requiredNum}")
                        }

                        withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                            append("件成团")
                        }
                    },
                    fontSize = 12.sp,
                    color = Color(0xFFFF472B),
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = Color(0xFFFF2C07),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                )
            }

            // The limit tag needs limitNum > 0 and either select or share mode. Its 8dp start gap
            // appears only when the group tag beside it is visible, so on its own it sits flush
            // with the row's left edge.
            if (sku.limitNum > 0 && (isSelectShow || isShare)) {
                Image(
                    painter = painterResource(id = R.drawable.sku_tag_limit),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = if (goodsDetail.skuStatus != 0 && isSelectShow) 8.dp else 0.dp
                    )
                )
            }
        }

        SkuPriceRow(
            modifier = Modifier.constrainAs(skuPrice) {
                start.linkTo(logo.end, margin = 9.dp)
                // The price is tied only to the parent's bottom, so it stays at the row's bottom
                // whatever height the text above takes.
                bottom.linkTo(parent.bottom, margin = 2.dp)
            },
            sku = sku
        )

        // isSelectShow is passed as isShowPinTuan, so the stepper actions only run in select mode.
        BuyCountBadge(
            isShowPinTuan = isSelectShow,
            isFinishedGroup = isFinishedGroup,
            modifier = Modifier.constrainAs(limitNum) {
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom, margin = 3.dp)
            },
            sku = sku
        )
    }
}

/**
 * Shows the discount price formatted by PriceUtils.formatPrice and passed to PriceText with three
 * fixed text sizes. A struck-through market price follows it. Bottom alignment keeps the smaller
 * market price level with the base of the larger price.
 */
@Composable
fun SkuPriceRow(
    modifier: Modifier = Modifier,
    sku: Sku,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
        modifier = modifier.wrapContentWidth()
    ) {
        PriceText(
            PriceUtils.formatPrice(sku.discountPrice),
            11.sp,
            13.sp,
            18.sp,
            AppColors.textStrong,
            FontWeight.Medium
        )

        // A price of 0 or below hides the market price. For example, price 0 leaves only the
        // discount price.
        AnimatedVisibility(visible = sku.price > 0) {
            Text(
                text = "${stringResource(id = R.string.text_market_price)}${PriceUtils.formatPrice(sku.price)}",
                fontSize = 11.sp,
                color = AppColors.textMuted,
                textDecoration = TextDecoration.LineThrough,
                modifier = Modifier.padding(start = 5.dp, bottom = 2.dp)
            )
        }
    }
}

/**
 * A quantity stepper with a caption below it. The minus button and the count appear only while the
 * user's buy count is positive, and the plus button is always shown. Both buttons act only when
 * isShowPinTuan is true and isFinishedGroup is false. Otherwise their own handlers absorb the tap
 * and do nothing.
 */
@Composable
fun BuyCountBadge(
    modifier: Modifier = Modifier,
    isShowPinTuan: Boolean = false,
    isFinishedGroup: Boolean = false,
    sku: Sku,
    viewModel: GroupBuyViewModel = hiltViewModel<GroupBuyViewModel>(),
) {
    // Flipped by the cart actions on each tap.
    val clickState = remember { mutableStateOf(false) }
    // The empty handler is placed before the 16dp start padding, so that gap also absorbs taps
    // instead of passing them to the row's select action.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            // consumes taps on this area without any action of its own
            .clickableDebounce { }
            .padding(start = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.End)
        ) {

            var isBuyCount by remember {
                mutableStateOf(true)
            }
            // The value is reassigned on every composition, so it always equals userBuyCount > 0.
            // The initial true is only the seed given to remember.
            isBuyCount = sku.userBuyCount > 0

            // When the count drops to 0, the minus button and the number animate out, and the plus
            // button stays put.
            AnimatedVisibility(isBuyCount) {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.product_reduce_gray),
                        contentDescription = null,
                        modifier = Modifier
                            .clickableDebounce {
                                // The reduce action is built only when the stepper is active. In
                                // any other case the tap ends here with no effect.
                                if (isShowPinTuan && isFinishedGroup == false) {
                                    CartQuantityUpdate(this, clickState, sku, viewModel, true, false)()
                                }
                            }
                            .padding(top = 3.dp)
                    )
                    // The fixed 32dp width stops the plus button from shifting when the count
                    // gains a digit, as in going from 9 to 10.
                    Text(
                        text = sku.userBuyCount.toString(),
                        style = TextStyle(
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            color = AppColors.textPrimary
                        ), modifier = Modifier.width(32.dp)
                    )
                }
            }

            Image(
                painter = painterResource(id = R.drawable.product_add_gray),
                contentDescription = null,
                modifier = Modifier
                    .clickableDebounce(50) {
                        if (isShowPinTuan && isFinishedGroup == false) {
                            AddToCartAction(this, clickState, sku, viewModel, true, false)()
                        }
                    }
                    .padding(top = 3.dp)
            )
        }

        // For example, num 12 shows "已团12件". When the caption is hidden the Text stays in place
        // with an empty string, so its line and 4dp top padding keep the badge's height.
        Text(
            text = if (isShowPinTuan && sku.num > 0) "已团${sku.num}件" else "",
            fontSize = 11.sp,
            color = AppColors.textStrong,
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.End)
        )
    }
}
