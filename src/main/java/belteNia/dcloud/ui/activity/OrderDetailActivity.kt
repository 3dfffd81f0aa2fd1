/*
 * Shows one order's detail screen, identified by the "order_sn" extra, and reports cancel or
 * confirm-receipt results back to the caller through activity result codes. onCreate asks the view
 * model to load the detail, and ties a lifecycle observer to that model for as long as the
 * composition lives. Content wraps OrderBody in a bottom drawer that holds the payment options,
 * with a loading spinner drawn over it. OrderBody reads the loaded entity and picks both the title
 * text and the body composable from its status.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import app.ui.compose2.OrderListLifecycleObserver2
import app.ui.compose2.OrderRefreshListener
import app.loading.CircleLoading
import app.pay.ui.drawerOrderActions
import app.pay.ui.OrderDetailScreen
import app.pay.ui.OrderList
import app.pay.ui.OrderListScreen
import app.pay.ui.showDialogs
import app.payment.PaymentOptions
import theme.AppColors
import util.ToastUtils
import app.button.StatusBarSpacer
import app.button.StyledTitleBar

import com.base.jetpackmvvm.base.compose.BaseActivity

import belteNia.dcloud.R
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.data.type.OrderStatus

class OrderDetailActivity : BaseActivity() {

    /**
     * Property-delegated model for the activity; the composables below get their own through
     * hiltViewModel instead.
     */
    val orderViewModel: OrderListViewModel by viewModels()

    var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registering in the initializer keeps the call before the activity reaches STARTED, which
     * registerForActivityResult requires; results go to OrderRefreshListener.
     */
    init {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            OrderRefreshListener(this)
        )
    }

    @Composable
    override fun Content() {

        val orderViewModel = hiltViewModel<OrderListViewModel>()
        val drawerState = rememberBottomDrawerState(initialValue = BottomDrawerValue.Closed)
        val cornerShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        // With gestures disabled the drawer cannot be dragged, so it opens or closes only through
        // drawerState, which is also handed to PaymentOptions and drawerOrderActions.
        BottomDrawer(
            drawerContent = {
                PaymentOptions(drawerState, orderViewModel.wechatPay, orderViewModel.aliPay, OrderRepayAction(orderViewModel))
            },
            drawerShape = cornerShape,
            drawerState = drawerState,
            drawerBackgroundColor = AppColors.Surface,
            gesturesEnabled = false,
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                OrderBody(drawerState)
                // Drawn after OrderBody inside the Box, so the spinner sits above the body while
                // mLoading is true.
                if (orderViewModel.mLoading.value) { CircleLoading() }
            }
        }
    }

    @Composable
    fun OrderBody(drawerState: BottomDrawerState, viewModel: OrderListViewModel = hiltViewModel()) {
        val content = LocalContext.current
        showDialogs()
        // These flags are checked on every recomposition. A cancel returns 10002 and closes the
        // screen, while a manual cancel only sets 10002 and stays open. A confirmed receipt
        // returns 10001 and closes.
        if (viewModel.cancelOrderSuccess.value) {
            setResult(10002)
            finish()
        }
        if (viewModel.handCancelOrderSuccess.value) {
            setResult(10002)
        }
        if (viewModel.confirmReceiverSuccess.value) {
            setResult(10001)
            finish()
        }
        val orderDetailEntity = viewModel.orderDetailEntity.value
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        Brush.verticalGradient(
                            listOf(AppColors.GradientTop, AppColors.GradientBottom, AppColors.GradientBottom)
                        )
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                StatusBarSpacer()
                // The title bar reads this value before the status branches below assign it, so a
                // new title shows on the following recomposition.
                val orderStatus = remember { mutableStateOf("") }
                Box(modifier = Modifier.fillMaxWidth()) {
                    StyledTitleBar(orderStatus.value, AppColors.Surface,onBackClicked = { finish() })
                    Image(
                        painter = painterResource(R.drawable.vector_biaoqian1),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            // Tap on the tag icon; disabled while the click flag is set
                            .composed {
                                // Per-icon flag that disables the click while set; the effect
                                // below restarts each time it changes and passes it to
                                // OrderDetailDelayedToggle with 300 ms.
                                val clicked = remember { mutableStateOf(false) }
                                LaunchedEffect(clicked.value) { OrderDetailDelayedToggle(300L, clicked) }
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = !clicked.value,
                                    onClick = GoodsShareLauncher(clicked, content, orderDetailEntity)
                                )
                            }
                            .padding(end = 20.dp)
                    )
                }
                // The status code picks both the title string and the body composable. Unpaid gets
                // OrderDetailScreen, awaiting receipt and completed get OrderList, and unsent,
                // cancelled and refunded get OrderListScreen. Any other code leaves an empty title
                // and no body.
                if(orderDetailEntity.orderStatus == OrderStatus.UnPay.type){
                    orderStatus.value = stringResource(R.string.order_unpay)
                    // The countdown starts only when time remains: a surplusTime of 0 or below
                    // skips startTimer. The call repeats on any recomposition that takes this
                    // branch.
                    if (orderDetailEntity.surplusTime > 0L) {
                        viewModel.startTimer((orderDetailEntity.surplusTime))
                    }
                    OrderDetailScreen()
                }else if (orderDetailEntity.orderStatus == OrderStatus.UnSend.type) {
                    orderStatus.value = stringResource(R.string.order_unorder)
                    OrderListScreen()
                }else if (orderDetailEntity.orderStatus == OrderStatus.UnReceiver.type) {
                    orderStatus.value = stringResource(R.string.order_unreceive)
                    OrderList()
                }else if (orderDetailEntity.orderStatus == OrderStatus.Completed.type) {
                    orderStatus.value = stringResource(R.string.order_complete)
                    OrderList()
                }
                else if (orderDetailEntity.orderStatus == OrderStatus.Cancel.type) {
                    orderStatus.value = stringResource(R.string.order_cancel)
                    OrderListScreen()
                }
                else if (orderDetailEntity.orderStatus == OrderStatus.Refund.type) {
                    orderStatus.value = stringResource(R.string.order_refund)
                    OrderListScreen()
                }
                else{
                    orderStatus.value = ""
                }
                // Order type 3 that is still unsent overrides the title from the group status. For
                // example, pinTuanStatus 0 shows the fixed literal label, and 1 shows the
                // awaiting-receipt string. Any other value, or a null promotionVO, keeps the
                // unsent title set above.
                if(orderDetailEntity.orderType == 3&& orderDetailEntity.orderStatus == OrderStatus.UnSend.type){
                    if(orderDetailEntity.promotionVO != null){
                        if(orderDetailEntity.promotionVO!!.pinTuanStatus == 0){
                            orderStatus.value = "拼团中"
                        }else if(orderDetailEntity.promotionVO!!.pinTuanStatus == 1){
                            orderStatus.value = stringResource(R.string.order_unreceive)
                        }
                    }
                }
            }
            // Action area pinned below the scrolling column, since that column takes all remaining
            // height through weight(1f). It receives drawerState, so it can open the payment
            // drawer.
            drawerOrderActions(
                drawerState, orderDetailEntity
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or blank order number only shows a toast, and no detail is requested.
        val orderNo = intent.getStringExtra("order_sn")
        setContent {
            val model = hiltViewModel<OrderListViewModel>()
            if(orderNo.isNullOrBlank()){
                ToastUtils.show(R.string.order_detail_empty)
            }else{
                // Called from inside composition, so the load is requested on each recomposition
                // of this block.
                model.getOrderDetailById(orderNo)
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on Unit, so the observer is added once when this content enters composition
            // and removed when it leaves, which keeps it from outliving the screen.
            DisposableEffect(Unit) {
                val observer = OrderListLifecycleObserver2(model)
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            // Asks BaseActivity for transparent system bars, so the status area shows the gradient
            // behind StatusBarSpacer.
            applySystemBarsContainer(false, Color.Transparent, false, Color.Transparent)
        }
    }
}
