/*
 * Shows a pull-to-refresh, paged list of group-buy orders, one card per order, for the group id
 * passed in the launching intent. onCreate copies that id into the view model before anything is
 * composed. DeliverRecordScreen collects the view model's paging flow, and each loaded order goes
 * to OrderItemCard. Refresh and append spinners follow the paging load states and the view model's
 * refreshStatus and showWaiting flags.
 */
package belteNia.dcloud.ui.activity.deliver

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.base.jetpackmvvm.base.compose.BaseActivity
import image.ImageComposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import pullrefresh.PullRefresh
import belteNia.dcloud.data.bean.GroupBuyRealOrder
import belteNia.dcloud.data.state.DeliverRecordViewModel
import theme.AppColors
import theme.AppShapes
import app.util.CryptoUtils.formatTimeAgo
import widget.BackTitleBar
import app.button.ContactItem
import belteNia.dcloud.R

class DeliverRecordActivity : BaseActivity() {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance and its
     * paging state survive configuration changes.
     */
    val viewModel: DeliverRecordViewModel by viewModels()

    @Composable
    override fun Content() {
        // The title bar and the list are emitted one after the other within whatever layout
        // BaseActivity places Content in.
        BackTitleBar(
            title = stringResource(R.string.deliver_record),
            onBackClick = { finish() },
            false
        )
        DeliverRecordScreen()
    }

    @Composable
    fun DeliverRecordScreen() {
        // This scope is tied to the composition, so a pending delayed refresh is cancelled if the
        // screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Recomposes whenever a new page or load state arrives from the view model's paging flow.
        val items = viewModel.mRecordList.collectAsLazyPagingItems()
        // The indicator reads refreshStatus, but this screen only ever sets it to true, so
        // clearing it is left to the view model.
        PullRefresh(
            refreshing = viewModel.refreshStatus.value,
            onRefresh = {
                Logger2.log("------->onRefresh")
                viewModel.refreshStatus.value = true
                coroutineScope.launch {
                    // The one-second wait runs before the reload starts, so the indicator shows
                    // for at least that long.
                    delay(1000)
                    items.refresh()
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground),
            enabled = true
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.pageBackground)
                    .padding(top = 4.dp)
            ) {
                // Null entries are placeholders for rows not yet loaded, and no card is drawn for
                // them.
                items(items) { order ->
                    if (order == null) return@items
                    OrderItemCard(order)
                }
                // The spinner is added as one more list item after the current rows instead of
                // replacing them, so stale rows stay visible during a refresh.
                when (items.loadState.refresh) {
                    is LoadState.Loading -> {
                        // 加载中显示 Loading 动画
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }

                    else -> Unit
                }
                // The bottom spinner appears only when both the showWaiting flag and the append
                // load state are set, so the flag alone can hide it while the next page loads.
                if (viewModel.showWaiting.value && items.loadState.append is LoadState.Loading) {
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }

    }

    /**
     * Renders one order as a rounded card with a status tag in the top-end corner and, below it,
     * the buyer's avatar, name, contact button, item count, order time and address.
     */
    @Composable
    fun OrderItemCard(item: GroupBuyRealOrder) {
        val headWidth = 36.dp
        val headBorderColor = AppColors.avatarBorder

        // Box stacks its children, so the tag is drawn first and the full-width Row then covers
        // the same area; the Row has no background, which leaves the tag visible.
        Box(
            modifier = Modifier
                .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                .fillMaxWidth()
                .background(
                    color = AppColors.surface,
                    shape = AppShapes.card
                )

        ) {
            // Only an orderStatus of exactly 3 selects the first label and the stronger gradient
            // pair; every other value, including unknown ones, gets the second label and the paler
            // pair.
            val tagDelivered =
                item.orderStatus == 3
            val tagText = if (tagDelivered) "已签收" else "未签收"
            val tagColor = if (tagDelivered) {
                listOf(Color(0xFFFFAA0D), Color(0xFFFF6C36))
            } else {
                listOf(Color(0xFFFFE2AD), Color(0xFFFFC5B0))
            }
            val tagTextColor = AppColors.surface
            Text(
                text = tagText,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(
                        brush = Brush.horizontalGradient(tagColor),
                        shape = RoundedCornerShape(
                            topStart = 2.dp,
                            topEnd = 9.dp,
                            bottomEnd = 2.dp,
                            bottomStart = 9.dp
                        )
                    )
                    .padding(horizontal = 9.dp, vertical = 3.dp),
                color = tagTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                // The avatar is clipped to a circle before the border is drawn, so the 0.5 dp ring
                // follows the circular edge of the 36 dp image.
                ImageComposable(
                    model = item.picture,
                    contentDescription = null,
                    modifier = Modifier
                        .size(headWidth)
                        .clip(CircleShape)
                        .border(
                            width = 0.5.dp,
                            color = headBorderColor,
                            shape = CircleShape
                        )
                )
                // Weight 1 gives this column all the width left over after the avatar.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null nickname, mobile or address is shown as empty text instead of
                        // failing.
                        Text(
                            text = item.nickName ?: "",
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        ContactItem(
                            ic = painterResource(id = R.drawable.home_contact),
                            phone = item.mobile ?: "",
                            text = "联系团员",
                        )
                    }
                    // Adds up the quantities of every line in the order; for example, lines of 2
                    // and 3 show 5 pieces, and an empty list shows 0.
                    val number = item.orderItemList.sumOf { it.skuQuantity }
                    Text(
                        text = "购买件数：${number}件",
                        modifier = Modifier.padding(top = 20.dp),
                        color = AppColors.textPrimary,
                        fontSize = 13.sp,
                    )
                    // buyTime is formatted with a year-month-day hour:minute pattern.
                    Text(
                        text = "下单时间：${
                            formatTimeAgo(
                                item.buyTime,
                                "yyyy年MM月dd日 HH:mm"
                            )
                        }",
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.textPrimary,
                        fontSize = 13.sp,
                    )
                    Text(
                        text = item.address ?: "",
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or blank groupId extra leaves groupBuyId at whatever value the view model
        // already holds.
        intent.getStringExtra("groupId")?.takeIf { it.isNotBlank() }?.let { id ->
            viewModel.groupBuyId = id
        }
        // This composition only applies the system bar setup, using the surface colour for both
        // colour arguments.
        setContent {
            val color = AppColors.surface
            applySystemBarsContainer(
                true,
                color,
                true,
                color
            )
        }
    }
}
