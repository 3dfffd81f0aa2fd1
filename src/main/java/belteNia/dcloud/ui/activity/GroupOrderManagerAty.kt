/*
 * Group-order management screen for one promotion, reached with a "promotion_id" extra. onCreate
 * hands that id to CaptainOrderManagerViewModel and loads the header before composing. Content
 * collects three paged lists and picks the one, with its refresh flag, that matches
 * mCaptainTabIndex, then passes it to OrderListContent. OrderCard draws a single order and reports
 * the confirm tap through a callback. The dialog visibility, the confirmReceiver call and the
 * confirmClick flag that triggers a full reload all live in the view model, which this screen
 * reads and writes directly.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.base.jetpackmvvm.base.compose.BaseActivity
import dialog.DialogSlots
import kotlinx.coroutines.launch
import pullrefresh.PullRefresh as SwipeRefresh
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.state.CaptainOrderManagerViewModel
import belteNia.dcloud.data.type.OrderStatus
import theme.AppColors
import theme.AppShapes
import logging.Logger2
import widget.BackTitleBar
import app.button.ConfirmDialog
import image.ImageComposable
import ui.image.ImageComposables

class GroupOrderManagerAty : BaseActivity() {

    /**
     * Content reads and writes this activity-scoped instance directly. PromotionHeader instead
     * takes its view model as a parameter that defaults to hiltViewModel().
     */
    val captainViewModel by viewModels<CaptainOrderManagerViewModel>()

    @Composable
    override fun Content() {
        BackTitleBar("拼团订单管理", {
            finish()
        })

        // Visibility is the view model's confirmReceiverDialogShow state. Both buttons hide it
        // first, and only the positive button then calls confirmReceiver().
        ConfirmDialog(
            show = captainViewModel.confirmReceiverDialogShow,
            content = DialogSlots.content,
            title = stringResource(id = R.string.btn_confirm_receiver),
            msg = stringResource(id = R.string.sure_confirm_receiver),
            onNegative = {
                captainViewModel.confirmReceiverDialogShow.value = false
            },
            onPositive = {
                captainViewModel.confirmReceiverDialogShow.value = false
                captainViewModel.confirmReceiver()
            }
        )

        val scope = rememberCoroutineScope()
        // All three paged lists are collected on every composition, whichever tab is active. Each
        // keeps its own loaded pages, and each can be refreshed after a confirmation.
        val orderListAll = captainViewModel.mListAll.collectAsLazyPagingItems()
        val pendingReceiptList = captainViewModel.mPendingReceiptList.collectAsLazyPagingItems()
        val orderListEnd = captainViewModel.mCompleteteList.collectAsLazyPagingItems()

        // Pairs the active tab's refresh flag with its list. For example, tab 1 yields
        // refreshStatusPendingReceipt and pendingReceiptList, while any index outside 0..2 falls
        // back to the all-orders pair.
        val (refreshState, orderList) = when (captainViewModel.mCaptainTabIndex) {
            0 -> captainViewModel.refreshStatusAll to orderListAll
            1 -> captainViewModel.refreshStatusPendingReceipt to pendingReceiptList
            2 -> captainViewModel.refreshStatusEnd to orderListEnd
            else -> captainViewModel.refreshStatusAll to orderListAll
        }

        // When confirmClick becomes true, every list and the header are reloaded so all tabs
        // reflect the confirmed order. Resetting the flag relaunches this effect, which then
        // skips, and lets the next true register as a change.
        LaunchedEffect(captainViewModel.confirmClick) {
            if (captainViewModel.confirmClick) {
                orderListAll.refresh()
                pendingReceiptList.refresh()
                orderListEnd.refresh()
                captainViewModel.getHeadInfo()
                captainViewModel.confirmClick = false
            }
        }

        //页面具体内容页面
        SwipeRefresh(
            refreshing = refreshState,
            onRefresh = {
                Logger2.log("------->onRefresh")
                when (captainViewModel.mCaptainTabIndex) {
                    // Raises only the current tab's flag, using the same fallback as the selection
                    // above, so the indicator driven by refreshState belongs to that tab. Nothing
                    // in this handler lowers it again.
                    0 -> captainViewModel.refreshStatusAll = true
                    1 -> captainViewModel.refreshStatusPendingReceipt = true
                    2 -> captainViewModel.refreshStatusEnd = true
                    else -> captainViewModel.refreshStatusAll = true
                }
                scope.launch { orderList.refresh() }
            },
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground),
            enabled = true
        ){
           // Only the active tab's paged list is handed down, together with the activity itself.
           OrderListContent(orderList, aty = this@GroupOrderManagerAty)
        }

    }

    //订单卡片
    @Composable
    fun OrderCard(orderItemEntity: OrderItemEntity, confirmReceiver: () -> Unit) {
        // Read from the composition so the copy and dial listeners built below use the current
        // clipboard and context.
        val clipboardManager = LocalClipboardManager.current
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .padding(horizontal = 9.dp, vertical = 12.dp)
                .fillMaxWidth()
                .background(color = AppColors.cardBackground, shape = AppShapes.cardShape)
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp)
        ) {
            // The top row puts avatar, buyer name and pay time on the left, and SpaceBetween
            // pushes the status label to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null picture URL becomes an empty string before loading. The avatar is
                    // clipped to a 36dp circle with a 0.5dp border.
                    ImageComposable(
                        ImageComposables.loadImage(model = orderItemEntity.userHeadPicture ?: ""),
                        null,
                        Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .border(0.5.dp, AppColors.avatarBorder, CircleShape)
                    )
                    Column(
                        modifier = Modifier.padding(start = 10.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Null name or pay time is shown as empty text, not as the word null.
                        Text(
                            text = orderItemEntity.userName ?: "",
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            text = orderItemEntity.payTime ?: "",
                            color = AppColors.textSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
                // Compares orderStatus against each OrderStatus type in turn. A status that
                // matches none of them gets an empty label.
                val statusText = when (orderItemEntity.orderStatus) {
                    OrderStatus.UnPay.type -> stringResource(R.string.order_list_status_20)
                    OrderStatus.UnSend.type -> stringResource(R.string.order_list_status_25)
                    OrderStatus.UnReceiver.type -> stringResource(R.string.order_list_status_30)
                    OrderStatus.Completed.type -> stringResource(R.string.completed)
                    OrderStatus.Cancel.type -> stringResource(R.string.order_status_cancel)
                    OrderStatus.Refund.type -> stringResource(R.string.order_list_status_40)
                    OrderStatus.Invalid.type -> stringResource(R.string.order_list_status_invalid)
                    else -> ""
                }
                Text(text = statusText, color = AppColors.textPrimary, fontSize = 14.sp)
            }

            //商品列表
            orderItemEntity.orderItemList?.forEach { item ->
                Row(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This inner row takes the width the price leaves over, so a long name
                    // squeezes the name and not the price.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f, false) lets the name shrink and ellipsize to one line without
                        // filling the row, so the quantity stays right after it and visible.
                        Text(
                            text = item.skuName ?: "",
                            modifier = Modifier.weight(1f, false),
                            color = AppColors.textPrimary,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Text(
                            text = "+" + item.skuQuantity,
                            modifier = Modifier.padding(start = 10.dp),
                            color = AppColors.textMinor,
                            fontSize = 13.sp
                        )
                    }
                    // The price is outside the weighted row, so it keeps its full width at the
                    // right end, with a 30dp gap before it.
                    Text(
                        text = "￥" + item.skuPrice,
                        modifier = Modifier.padding(start = 30.dp),
                        color = AppColors.textPrimary,
                        fontSize = 14.sp
                    )
                }
                // The after-sale link appears only when afterSaleStatus is 1. It opens the
                // after-sale detail with the item's orderItemSn under "order_sn".
                if (item.afterSaleStatus == 1) {
                    Text(
                        text = "售后详情",
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickableDebounce {
                                // clickableDebounce uses its default 300 ms here, so a quick
                                // double tap opens the detail page once.
                                ActivityPage.startTo(context, RefundDetailActivity::class.java) { putExtra("order_sn", item.orderItemSn) }
                            },
                        color = Color(0xFFFFA600),
                        fontSize = 11.sp
                    )
                }
            }

            //优惠金额
            if (orderItemEntity.couponAmount > 0) {
                // Shown only for a positive couponAmount. For example, 5 renders the label in
                // normal weight, then "-￥5" in the discount color.
                val annotatedString = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = AppColors.textPrimary, fontWeight = FontWeight.Normal)) {
                        append("优惠金额:")
                    }
                    withStyle(style = SpanStyle(color = AppColors.textDiscount, fontWeight = FontWeight.Medium)) {
                        append("-￥" + orderItemEntity.couponAmount)
                    }
                }
                Text(
                    text = annotatedString,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.End,
                    fontSize = 14.sp
                )
            }

            //付款信息
            val payAnnotatedString = buildAnnotatedString {
                // For example, goodsNum 3 and payAmount 59.9 give "共3件 实付: ¥ 59.9". The count is
                // 14sp and secondary, and the amount is 16sp semibold.
                withStyle(style = SpanStyle(color = AppColors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
                    append("共" + orderItemEntity.goodsNum + "件")
                }
                withStyle(style = SpanStyle(color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Normal)) {
                    append(" 实付:")
                }
                withStyle(style = SpanStyle(color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)) {
                    append(" ¥ " + orderItemEntity.payAmount)
                }
            }
            Text(
                text = payAnnotatedString,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.End
            )

            //自提点或配送信息
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .background(AppColors.infoBackground, AppShapes.infoShape)
                    .padding(horizontal = 6.dp, vertical = 12.dp)
            ) {
                // Maps pickType 0, 1 and 2 to their delivery labels. Any other value shows an
                // empty line.
                val pickName = when (orderItemEntity.pickType) {
                    0 -> "邻里自提"
                    1 -> "物流配送"
                    2 -> "团长配送"
                    else -> ""
                }
                Text(
                    text = pickName,
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                // The copy annotation opens only after the order number, so only taps on the
                // trailing "复制" text copy anything. Its item is the order number, which
                // CopyAnnotationClickListener puts on the clipboard.
                val orderSnAnnotatedString = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = AppColors.textSecondary)) { append("订单编号：") }
                    withStyle(style = SpanStyle(color = AppColors.textPrimary)) { append("\u3000" + (orderItemEntity.orderSn ?: "")) }
                    pushStringAnnotation("copy", orderItemEntity.orderSn ?: "")
                    withStyle(style = SpanStyle(color = AppColors.accent)) { append("\u3000复制") }
                    pop()
                }
                ClickableText(
                    text = orderSnAnnotatedString,
                    modifier = Modifier.padding(top = 9.dp),
                    style = TextStyle(fontSize = 14.sp),
                    onClick = CopyAnnotationClickListener(orderSnAnnotatedString, clipboardManager)
                )

                // Here the call annotation wraps the phone number itself, so tapping the number
                // passes it to DialPhoneClickListener for the dialer. Tapping the label or the
                // contact name does nothing.
                val mobileAnnotatedString = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = AppColors.textSecondary)) { append("联系方式：") }
                    withStyle(style = SpanStyle(color = AppColors.textPrimary)) { append("\u3000" + (orderItemEntity.userContactItem?.userName ?: "") + "\u3000") }
                    pushStringAnnotation("call", orderItemEntity.userContactItem?.mobile ?: "")
                    withStyle(style = SpanStyle(color = AppColors.textPrimary)) { append(orderItemEntity.userContactItem?.mobile ?: "") }
                    pop()
                }
                ClickableText(
                    text = mobileAnnotatedString,
                    modifier = Modifier.padding(top = 6.dp),
                    style = TextStyle(fontSize = 14.sp),
                    onClick = DialPhoneClickListener(mobileAnnotatedString, context)
                )

                // Seven ideographic spaces indent the address so it starts past the label column
                // of the contact line above.
                Text(
                    text = "\u3000\u3000\u3000\u3000\u3000\u3000\u3000" + (orderItemEntity.userContactItem?.address ?: ""),
                    modifier = Modifier.padding(top = 2.dp),
                    fontSize = 12.sp
                )
            }

            // The confirm-delivery button appears only for UnSend or UnReceiver orders. The
            // debounce stops a double tap from calling confirmReceiver twice within 300 ms.
            if (orderItemEntity.orderStatus == OrderStatus.UnSend.type || orderItemEntity.orderStatus == OrderStatus.UnReceiver.type) {
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 12.dp)
                        .border(1.dp, AppColors.accent, shape = AppShapes.buttonShape)
                        .clickableDebounce { confirmReceiver() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "确认送达",
                        modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp),
                        color = AppColors.accent,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

    @Composable
    fun PromotionHeader(captainViewModel: CaptainOrderManagerViewModel = hiltViewModel()) {
        // Reading .value of this state subscribes the composable, so the header redraws whenever
        // the view model replaces the entity.
        val captainOrderListHeadEntity = captainViewModel.captainOrderListHeadEntity.value
        // An empty promotionName hides the whole header, even when a pick name or address is set.
        if (captainOrderListHeadEntity.promotionName.isEmpty()) {
            return
        } else {
            Column(
                modifier = Modifier
                    .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                    .fillMaxWidth()
                    .background(AppColors.headerBackground, AppShapes.headerShape)
                    .padding(12.dp)
            ) {
                Text(
                    text = captainOrderListHeadEntity.promotionName,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.titleText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The pick-point name and address lines are each shown only when their own field
                // is non-empty.
                if (captainOrderListHeadEntity.pickName.isNotEmpty()) {
                    Text(
                        text = "自提点：" + captainOrderListHeadEntity.pickName,
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth(),
                        color = AppColors.pickNameText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                if (captainOrderListHeadEntity.address.isNotEmpty()) {
                    Text(
                        text = "自提点地址：" + captainOrderListHeadEntity.address,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        color = AppColors.addressText,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a non-empty promotion_id the method returns before setContent. Nothing is
        // composed, and the view model never receives an id.
        val promotionId = intent.getStringExtra("promotion_id")
        if (promotionId.isNullOrEmpty()) return
        // The id is set before getHeadInfo and before setContent, so the header request and the
        // lists collected in Content start only after the view model has it.
        captainViewModel.setPromotionId(promotionId)
        captainViewModel.getHeadInfo()
        setContent {
            applySystemBarsContainer(true, AppColors.headerBackground, true, AppColors.headerBackground)
        }
    }
}
