/*
 * Shows the user's order list in Compose, with a bottom drawer for picking a payment method when
 * repaying an order. OrderContent gets an OrderListViewModel and ties it to the lifecycle through
 * OrderListLifecycleObserver. It then lays the title bar and order tabs under a BottomDrawer whose
 * PaymentOptions read the model's WeChat and Alipay values and repay through RepayOrderAction. One
 * drawer state is shared by the tabs and the payment sheet, and a loading indicator covers the
 * page while the model reports loading.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ui.callback.CallbackAdapter
import com.base.jetpackmvvm.base.compose.BaseActivity
import app.ui.compose2.OrderListLifecycleObserver
import app.loading.CircleLoading
import app.pay.ui.orderTabs
import app.pay.ui.showDialogs
import app.payment.PaymentOptions
import belteNia.dcloud.R
import belteNia.dcloud.data.state.OrderListViewModel
import theme.AppColors
import widget.BackTitleBar
import app.button.StatusBarSpacer

@OptIn(ExperimentalMaterialApi::class)
class MyOrderActivity : BaseActivity() {
    val viewModel: OrderListViewModel by viewModels()
    /**
     * This is registered in a field initializer, so registration happens during construction and
     * before the activity is started, as registerForActivityResult requires. Results are handed to
     * CallbackAdapter.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackAdapter(this)
    )

    @Composable
    override fun Content() {
        OrderContent()
    }

    /**
     * Builds the page under the drawer, not the drawer sheet itself: a status bar spacer, a title
     * bar whose back arrow finishes the activity, and the order tabs, which receive the shared
     * drawerState.
     */
    @Composable
    fun drawerContent(drawerState: BottomDrawerState) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StatusBarSpacer(modifier = Modifier.background(AppColors.surface))
            BackTitleBar(
                title = stringResource(id = R.string.my_order),
                onBackClick = { finish() },
                showDivider = false
            )
            orderTabs(drawerState = drawerState)
        }
    }

    @Composable
    fun OrderContent(
        model: OrderListViewModel = hiltViewModel(),
        owner: LifecycleOwner = LocalLifecycleOwner.current
    ) {
        // Keeps the view model in step with the owner's lifecycle while this screen is shown
        DisposableEffect(Unit) {
            // Keyed on Unit, the effect runs once each time OrderContent enters composition, so a
            // later change of owner or model does not re-register the observer.
            val lifecycleObserver: LifecycleEventObserver = OrderListLifecycleObserver(model)
            owner.lifecycle.addObserver(lifecycleObserver)

            // Removing the observer when OrderContent leaves composition stops a disposed screen
            // from still receiving lifecycle events.
            onDispose {
                owner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
        showDialogs()
        val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
        // With gesturesEnabled false, the sheet cannot be swiped open or shut. It moves only
        // through drawerState, which orderTabs and PaymentOptions both receive.
        BottomDrawer(
            drawerContent = {
                PaymentOptions(
                    drawerState = drawerState,
                    weChatPay = model.wechatPay,
                    aliPay = model.aliPay,
                    repayClick = RepayOrderAction(model)
                )
            },
            drawerState = drawerState,
            gesturesEnabled = false,
            drawerShape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp
            ),
            drawerBackgroundColor = AppColors.surface,
            content = {
                Box(contentAlignment = Alignment.TopStart) {
                    drawerContent(drawerState = drawerState)
                    // Because it is drawn after the page in the Box, the loader sits on top of the
                    // page while the model's loading flag is true.
                    if (model.mLoading.value) {
                        CircleLoading()
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window content is set here through applySystemBarsContainer, which is given the same
        // systemBar color for both color arguments.
        setContent {
            applySystemBarsContainer(
                false,
                AppColors.systemBar,
                true,
                AppColors.systemBar
            )
        }
    }
}
