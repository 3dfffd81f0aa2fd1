/*
 * Shows the order checkout screen and passes the launch extras into PayViewModel before building
 * the page. onCreate reads the goods list, group-buy flags, pick type and addresses from the
 * Intent, picks which loading calls to make, then draws the Compose UI. Content wraps PayScreen in
 * a coupon bottom drawer and a loading overlay. PayScreen reads view-model state: the address set
 * by the result callback, and the success flag, which opens PayResultActivity and closes this
 * screen. onBackPressed sends the group-buy goods and picked address back to the caller.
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
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.StatusBarSpacer
import app.button.StyledTitleBar
import app.coupon.ui.CouponDrawer
import app.loading.Border
import app.loading.CircleLoading
import app.pay.ui.CheckoutBar
import app.pay.ui.PayAddressSection
import app.pay.ui.PaySummary
import app.payment.PayTypeSelector
import theme.AppColors
import com.base.jetpackmvvm.base.compose.BaseActivity
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.PayParameterEntity
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.data.state.PayViewModel

class PayActivity : BaseActivity() {

    /**
     * Activity-scoped view model used by the result callback, onBackPressed and part of onCreate;
     * the composables get theirs through hiltViewModel().
     */
    val viewModel: PayViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, so registration happens before it
     * reaches STARTED, as the Activity Result API requires.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == AliPayWatchDog.PAY_SUCCESS_CODE) {
                // The success flag makes PayScreen open the result screen. Any other result code
                // leaves this screen unchanged.
                viewModel.zeroPaySuccess.value = true
            } else if (it.resultCode == 1001) {
                // An address picked in the address book or just added
                it.data?.getParcelableExtra<UserAddress>("address_data")?.let { address -> viewModel.mAddress.value = address }
            }
        }

    /**
     * Gestures are disabled on the drawer, so the coupon sheet opens or closes only through
     * drawerState, which both CheckoutBar and CouponDrawer receive.
     */
    @Composable
    override fun Content() {
        val payViewModel: PayViewModel = hiltViewModel()
        val drawerState = rememberBottomDrawerState(initialValue = BottomDrawerValue.Closed)
        val drawerShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        val sheetContent: @Composable ColumnScope.() -> Unit = {
            CouponDrawer(drawerState = drawerState)
        }

        BottomDrawer(
            drawerContent = sheetContent, drawerState = drawerState,
            // 禁用手势打开抽屉
            gesturesEnabled = false,
            drawerShape = drawerShape,
            drawerBackgroundColor = AppColors.background
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                PayScreen(drawerState = drawerState)
                // Drawn as the last child of the Box, so the spinner sits on top of the whole page
                // while mLoading is true.
                if (payViewModel.mLoading.value) CircleLoading()
            }
        }
    }

    /**
     * The success check runs during composition: once zeroPaySuccess turns true, the next
     * recomposition passes the order number, group-buy flag and group id to PayResultActivity.
     */
    @Composable
    fun PayScreen(drawerState: BottomDrawerState, viewModel: PayViewModel = hiltViewModel()) {
        if (viewModel.zeroPaySuccess.value) {
            Intent(this, PayResultActivity::class.java).apply {
                val orderSn = viewModel.zeroPaySuccessOrderSn.value
                val isGroupBuy = viewModel.isGroupBuyStatus.value
                val groupBuyId = viewModel.groupBuyId.value
                putExtra(
                    "pay_parameter",
                    PayParameterEntity(true, isGroupBuy, groupBuyId, orderSn)
                )
                startActivity(this)
            }
            // Removing this screen means Back on the result screen does not return to the order
            // that was just paid.
            finish()
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) gives this scrolling column all the height left over, so PaySummary stays
            // pinned at the bottom and does not scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                AppColors.textPrimary, AppColors.divider,
                                AppColors.divider,
                            )
                        )
                    )
                    .verticalScroll(rememberScrollState()), // 允许整个页面滚动
                verticalArrangement = Arrangement.Top
            ) {
                StatusBarSpacer()

                StyledTitleBar(
                    stringResource(id = R.string.pay_order),
                    backgroundColor = AppColors.background
                ) {
                    // The title bar's back arrow goes through onBackPressed, so the group-buy
                    // result is also set on this path.
                    onBackPressed()
                }

                // Recomposes with the new address once the launcher callback stores an address
                // returned with code 1001.
                PayAddressSection(true, viewModel.mAddress.value)

                CheckoutBar(drawerState = drawerState)

                // Shared bordered-card style; PayTypeSelector adds its own inner padding on top of
                // it.
                val cardModifier = Border.withBorder(
                    height = 9.dp,
                    modifier = Modifier
                        .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                        .fillMaxWidth()
                        .clip(shape = RectangleShape),
                    color = AppColors.background
                )

                PayTypeSelector(
                    cardModifier.padding(start = 15.dp, top = 16.dp, end = 9.dp, bottom = 16.dp),
                    viewModel.wechatPay,
                    viewModel.aliPay
                )
            }
            // 支付区域视图
            PaySummary()
        }
    }

    /**
     * In group-buy mode the caller receives result code 10001 with the goods list, plus the picked
     * address only when its address text is non-blank. For example, an address of "" sends back
     * the goods alone. setResult must run before super, because super finishes the activity.
     */
    override fun onBackPressed() {
        if (viewModel.isGroupBuyStatus.value) {
            val intent = Intent()
            intent.putParcelableArrayListExtra("goods_detail_data", ArrayList(viewModel.mSkuList))
            val address = viewModel.mPickAddressData.value.address
            if (!address.isNullOrBlank()) {
                intent.putExtra("Picked_Address_Data", viewModel.mPickAddressData.value)
            }
            setResult(10001, intent)
        }
        super.onBackPressed()
    }

    /**
     * Extras are read once here and then applied to the view model inside setContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getParcelableArrayListExtra<Sku>("goods_detail_data")
        // 判断是否是团购下单
        val isGroupBuy = intent.getBooleanExtra("is_group_buy", false)
        // 判断是否是开团下单
        val isOpenGroupBuy = intent.getBooleanExtra("is_open_group_buy", false)
        // 取货方式
        val pickType = intent.getIntExtra("pick_type", 0)

        // This block is part of the root composition, not a one-time step, so it runs again each
        // time this root scope recomposes.
        setContent {
            val payViewModel: PayViewModel = hiltViewModel()
            payViewModel.pickType = pickType
            // 判断是否是开团下单
            if (isOpenGroupBuy) {
                // 开团时选择的自提点信息
                val binder = intent.getStringExtra("self_pick_address")
                // 开团 自选配送时间
                val pickTime = intent.getStringExtra("open_group_pick_time")
                if (!pickTime.isNullOrBlank()) {
                    payViewModel.mOpenGroupPickTime.value = pickTime
                }
                payViewModel.groupBuyId.value =
                    intent.getStringExtra("group_buy_id") ?: ""

                // A self-pick point is stored only for pick type 0 and only when the extra is
                // non-blank.
                if (pickType == 0 && !binder.isNullOrBlank()) {
                    viewModel.mOpenGroupPickSelfAddress.value = binder
                }
                viewModel.isOpenGroupBuyStatus.value = true
                payViewModel.getGroupBuyContact()
            } else if (isGroupBuy) {
                //添加团购ID
                payViewModel.groupBuyId.value =
                    intent.getStringExtra("group_buy_id") ?: ""
                // 获取拼团地址
                payViewModel.getGroupAddressList()
                // Pick type 1 loads the user's own address; any other value, such as 0, loads the
                // group-buy contact instead.
                if (pickType != 1) {
                    payViewModel.getGroupBuyContact()
                } else {
                    payViewModel.getAddress()
                }
                payViewModel.getInviteInfo()
            } else {
                payViewModel.getAddress()
            }

            // The list is cleared before it is refilled, so running this block again does not add
            // the SKUs twice. The group-buy flag is set only when goods were passed in.
            if (!data.isNullOrEmpty()) {
                payViewModel.isGroupBuyStatus.value = isGroupBuy
                payViewModel.mSkuList.clear()
                payViewModel.mSkuList.addAll(data)
            }

            // 处理带回来的地址信息
            val pickAddress = intent.getParcelableExtra<UserAddress>("Picked_Address_Data")
            // Uses the same key that onBackPressed writes, so an address picked before the user
            // went back can be restored when this screen opens again.
            if (pickAddress != null) {
                payViewModel.mPickAddressData.value = pickAddress
            }

            val color = AppColors.statusBarColor

            // Status and navigation bars get the same color, with light-bar styling turned off for
            // both.
            applySystemBarsContainer(
                isLightStatusBar = false,
                statusBarColor = color,
                isLightNavigationBar = false,
                navigationBarColor = color,
            )
        }
    }
}
