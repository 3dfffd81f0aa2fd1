/*
 * Renders two parts of a group-buy detail screen from state in GroupBuyViewModel, which Hilt
 * supplies unless a caller passes one in. GroupBuyOrderList builds a lazy list in a fixed order:
 * the header and footer lambda items, then an optional real-time order section, then an optional
 * section item, then a tall spacer. The order section has a summary header, one row per real-time
 * order, and either a load-more footer or a spacer. GroupBuyDetailHeader draws a card with the
 * pickup or delivery mode, its address and time, and the service notes.
 */
package groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import belteNia.dcloud.R
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors
import theme.AppShapes

@Composable
fun GroupBuyOrderList(
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
    viewModel: GroupBuyViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val detail = viewModel.mGroupBuyDetail.value

    // While the detail id is null or blank, the list emits nothing at all, not even the header and
    // footer items below.
    if (detail.id.isNullOrBlank()) return

    LazyColumn(
        modifier = modifier,
        state = scrollState
    ) {
        // The header and footer lambda items always come first, in this order, whatever the order
        // count.
        item(content = GroupBuyListLambdas.headerItemLambda)
        item(content = GroupBuyListLambdas.footerItemLambda)

        // With a count of zero or less, the summary header, the order rows and the trailing footer
        // or spacer are all left out.
        if (viewModel.mRealTimeTotalCount.value > 0) {
            item {
                // `with` makes the GroupBuyHeaderItem instance the receiver, so `Content()` runs
                // as its member using this context, detail and view model.
                with(GroupBuyHeaderItem(context, detail, viewModel)) { Content() }
            }

            // Each row is keyed by its position in the list. Positions are unique, so the keys
            // never collide.
            viewModel.mRealTimeOrderList.forEachIndexed { index, order ->
                item(key = index) {
                    // The object built from the view model, index and order is invoked with the
                    // item scope `this`.
                    GroupBuyRealOrderItem(viewModel, index, order)(this)
                }
            }

            // Exactly one trailing item follows the rows: the load-more footer when more data is
            // flagged, otherwise the background spacer.
            if (viewModel.haveMoreRealOrderData.value) {
                item { LoadMoreFooter(viewModel)(this) }
            } else {
                item(content = GroupBuyListLambdas.backgroundSpacerLambda)
            }
        }

        // This check does not depend on the order count, so the section item can appear even when
        // no orders are shown.
        if (detail.pintuanGoodsType == 2) {
            item(content = GroupBuyListLambdas.sectionItemLambda)
        }

        // The tall spacer is always the last item.
        item(content = GroupBuyListLambdas.tallSpacerLambda)
    }
}

@Composable
fun GroupBuyDetailHeader(
    viewModel: GroupBuyViewModel = hiltViewModel()
) {
    val detail = viewModel.mGroupBuyDetail.value

    // The modifiers apply in order. The first padding is outer margin, the background with the
    // card shape covers what is inside it, and the second padding insets the content within the
    // card.
    Column(
        modifier = Modifier
            .padding(start = 9.dp, top = 12.dp, end = 9.dp)
            .fillMaxWidth()
            .background(
                color = AppColors.background,
                shape = AppShapes.cardShape
            )
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "团长服务事宜",
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A pickType of 2 selects ic_express here and the first label below. Any other value
            // selects ic_pick_type and the other label.
            Image(
                painter = painterResource(if (detail.pickType == 2) R.drawable.ic_express else R.drawable.ic_pick_type),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
            )
            Text(
                text = if (detail.pickType == 2) "团长配送" else "邻里自提",
                modifier = Modifier.padding(start = 5.dp),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // The 28dp start padding is also used for the service notes. It indents the text past the
        // 22dp icon and its 5dp gap.
        Column(modifier = Modifier.fillMaxWidth().padding(start = 28.dp)) {
            // A null pickAddress becomes an empty string, so only the prefix is shown. The prefix
            // is chosen by the same pickType == 2 test.
            val addressText = if (detail.pickType == 2) "配送范围：" + (detail.pickAddress ?: "") else "自提点：" + (detail.pickAddress ?: "")
            val timeText = "配送时间：" + (detail.deliveryTimeDescribe ?: "")
            Text(
                text = addressText,
                modifier = Modifier.padding(top = 9.dp),
                color = AppColors.textPrimary,
                fontSize = 13.sp,
            )
            Text(
                text = timeText,
                modifier = Modifier.padding(top = 9.dp),
                color = AppColors.textPrimary,
                fontSize = 13.sp,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_service_issues),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
            )
            Text(
                text = "服务事宜",
                modifier = Modifier.padding(start = 5.dp),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // A null headServiceIssues renders as empty text. The line keeps the 28dp indent of the
        // address block.
        Text(
            text = detail.headServiceIssues ?: "",
            modifier = Modifier.padding(start = 28.dp, top = 9.dp),
            color = AppColors.textPrimary,
            fontSize = 13.sp,
        )
    }
}
