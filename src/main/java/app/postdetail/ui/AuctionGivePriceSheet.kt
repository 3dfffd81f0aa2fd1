/*
 * Holds the user's bid in remembered state seeded from the view model's current price. The minus
 * and plus icons move it by a step taken from the post's increment. A lifecycle observer is
 * registered once per composition through DisposableEffect, and it gets the same bid state, the
 * paged bid list and the model. AuctionGivePriceSheetDisposable is what the effect hands back for
 * its disposal. Confirm sends the bid through the model as a two-decimal string, then calls
 * onClose.
 */
package app.postdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems
import app.button.StringResButton
import app.util.formatTwoDecimals
import belteNia.dcloud.R
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.ui.activity.post.AuctionGivePriceSheetDisposable
import theme.AppColors

/**
 * 拍卖出价面板: the bid starts at the highest bid so far (read again whenever the page shows) and
 * moves by the post's increment; it never goes below the highest bid. Confirming sends the bid and
 * closes the sheet.
 */
@Composable
fun AuctionGivePriceSheet(
    onClose: () -> Unit,
    model: PostDetailViewModel = hiltViewModel(),
    owner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // The paged bids are collected only to hand to the observer; this sheet draws none of their
    // rows.
    val auctionList = model.mAuctionList.collectAsLazyPagingItems()
    // remember has no key, so later changes to mAuctionCurrentPrice do not reset the bid by
    // recomposition alone.
    val userPrice = remember { mutableStateOf(model.mAuctionCurrentPrice.value) }
    // Keyed on Unit, the observer is added once when the sheet enters composition, not on each
    // recomposition.
    DisposableEffect(Unit) {
        val observer = AuctionPriceObserver(userPrice, auctionList, model)
        owner.lifecycle.addObserver(observer)
        AuctionGivePriceSheetDisposable(owner, observer)
    }
    // The step falls back to 1.0 when the increment is null, not a number, or not positive. For
    // example, "0.5" gives 0.5, while "abc" or "0" gives 1.0.
    val step = model.mCommunityDetail.value.incrementPrice?.toDoubleOrNull()?.takeIf { it > 0 } ?: 1.0
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.subject_auction_price),
            color = AppColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
        Row(
            modifier = Modifier.padding(vertical = 30.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.icon_less2),
                contentDescription = null,
                modifier = Modifier.clickable {
                    // With a highest bid of 100, a step of 5 and a current bid of 102, minus gives
                    // max(100, 97) = 100.
                    userPrice.value = maxOf(model.mAuctionCurrentPrice.value, userPrice.value - step)
                }
            )
            Text(
                text = formatTwoDecimals(userPrice.value),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = AppColors.textPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium
            )
            // Plus has no upper bound; each tap adds one step.
            Image(
                painter = painterResource(R.drawable.icon_add2),
                contentDescription = null,
                modifier = Modifier.clickable { userPrice.value = userPrice.value + step }
            )
        }
        StringResButton(
            textRes = R.string.confirm,
            buttonHeight = 38.dp,
            fontSize = 14.sp,
            onClick = {
                model.auctionAddPrice(formatTwoDecimals(userPrice.value))
                onClose()
            }
        )
    }
}
