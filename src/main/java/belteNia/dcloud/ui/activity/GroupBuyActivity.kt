/*
 * Runs a Compose group-buy page: it reads a group id from the launching intent, asks
 * GroupBuyViewModel to load invite info, group detail and real-time orders, and then shows either
 * an error screen with tap-to-retry or the main layout. The main layout wraps an order list, a
 * header, a bottom bar and an overlay panel in a BottomDrawer. mMainDrawType is the shared switch
 * between these pieces: back presses and the close callbacks reset it to Invalid, GoodsDetail
 * expands the drawer, and Shopping or Invite picks the overlay panel. Confirming an order builds
 * an Intent for PayActivity, and a RESULT_OK reply closes this page.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.compose2.CancelTimerOnDestroyObserver
import groupbuy.ui.GroupBuyContent
import groupbuy.ui.GroupBuyScreen
import groupbuy.ui.GroupBuyInviteScreen
import groupbuy.ui.GroupBuyOrderList
import groupbuy.ui.GroupBuyHeader
import groupbuy.ui.BottomBar
import theme.AppColors
import logging.Logger2
import util.ToastUtils
import com.base.jetpackmvvm.base.compose.BaseActivity
import belteNia.dcloud.R
import belteNia.dcloud.data.state.GroupBuyViewModel
import belteNia.dcloud.data.state.GroupBuyViewModel.DrawType

class GroupBuyActivity : BaseActivity() {

    /**
     * Activity-scoped view model; the header's detail value and its error lambda read this
     * instance, while the rest of the page reads the model parameter.
     */
    private val viewModel: GroupBuyViewModel by viewModels()

    @Composable
    override fun Content() {
        Screen()
    }


    /**
     * Registered as a field so it exists before the activity is started, which the Activity Result
     * API requires. Only RESULT_OK finishes the page; any other result code leaves the group-buy
     * page open.
     */
    private val payLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Screen(
        model: GroupBuyViewModel = hiltViewModel(),
        owner: LifecycleOwner = LocalLifecycleOwner.current
    ) {
        // Back handling is enabled only while an overlay type is set. Pressing back resets the
        // type to Invalid, which closes the drawer or removes the overlay panel. Once the type is
        // Invalid, back falls through to the default behaviour.
        BackHandler(
            model.mMainDrawType.value.toInt() != DrawType.Invalid.type
        ) {
            model.mMainDrawType.value = DrawType.Invalid.type
        }
        val scrollState = rememberLazyListState()
        val isErrorUi = model.pageErrorState.collectAsState().value
        // Keyed on Unit, so the load runs once while Screen stays in composition, even when the
        // error state toggles. A missing or blank id switches straight to the error UI and loads
        // nothing. Otherwise the id is stored first so it is in place before the three loads run.
        LaunchedEffect(Unit) {
            val id = intent.getStringExtra("group_buy_id")
            if (id.isNullOrBlank()) {
                model.setPageErrorState(true)
            } else {
                try {
                    model.id.value = id
                    model.getInviteInfo()
                    model.getGroupByDetail()
                    model.getRealTimeOrder()
                } catch (e: Exception) {
                    // Exceptions thrown by the load calls are only logged, so the page keeps
                    // whatever state it already has.
                    Logger2(e.message.toString())
                }
            }

        }
        // The observer is given the model and is attached to the owner's lifecycle. It is removed
        // when Screen leaves composition, so it does not outlive the UI that added it.
        DisposableEffect(key1 = Unit) {
            val observer = CancelTimerOnDestroyObserver(model)
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
            }

        }
        // Error layout: the header is shown with the group detail, and the area below it is one
        // large tap target that retries the detail load.
        if (isErrorUi) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.errorBackground),
                verticalArrangement = Arrangement.Top
            ) {
                GroupBuyHeader(
                    Modifier
                        .fillMaxWidth(),
                    scrollState,
                    viewModel.mGroupBuyDetail.value,
                    { viewModel.pageErrorState.value },
                    false
                )
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .composed {
                                // blocks repeated clicks until the delay has passed
                                val delayStatus = remember {
                                    mutableStateOf(false)
                                }
                                // Re-keyed on each change of delayStatus, this re-enables the
                                // click 300 ms after a tap. For example, taps at 0 ms and 100 ms
                                // cause one getGroupByDetail call, and a further tap at 350 ms
                                // causes a second one.
                                LaunchedEffect(delayStatus.value) {
                                    if (delayStatus.value) {
                                        delay(300L)
                                        delayStatus.value = false
                                    }
                                }
                                // indication = null means a tap shows no ripple. The retry only
                                // reloads the group detail, not the invite info or the real-time
                                // orders.
                                Modifier.clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() },
                                    enabled = !delayStatus.value
                                ) {
                                    delayStatus.value = true
                                    model.getGroupByDetail()
                                }
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_sad),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 150.dp)
                                .size(150.dp, 132.dp),
                            contentScale = ContentScale.FillBounds,
                        )

                        Text(
                            text = stringResource(id = R.string.activity_learn_error),
                            modifier = Modifier.padding(top = 30.dp),
                            color = AppColors.errorText,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        } else {
            // The drawer starts closed and has gestures disabled, so it opens and closes only
            // through the mMainDrawType effect in ConstrainedScreen.
            val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
            BottomDrawer(
                drawerContent = {
                    GroupBuyContent({
                        // Closing from the drawer content goes through the shared type, so the
                        // drawer-closing effect handles the animation.
                        model.mMainDrawType.value = DrawType.Invalid.type
                    })
                }, drawerState = drawerState, gesturesEnabled = false,
                drawerElevation = 0.dp,
                drawerBackgroundColor = AppColors.surface
            ) {
                this@GroupBuyActivity.ConstrainedScreen(scrollState, drawerState)
            }
        }

    }


    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ConstrainedScreen(
        scrollState: LazyListState,
        drawerState: BottomDrawerState,
        model: GroupBuyViewModel = hiltViewModel()
    ) {
        // The invite entity is collected here so the reward check below follows each new value.
        val entity =
            model.mInviteEntity.collectAsState().value
        // This is the margin for the overlay panel's bottom link. When rewardPrice is non-blank
        // and parses above zero, it is -(36 + 15) = -51 dp. For example, "2.5" gives -51.dp, while
        // "0" or a blank value gives 0.dp. The value is recomputed whenever the entity changes.
        val bottomBarValue = remember(entity) {
            derivedStateOf {
                (if (entity.rewardPrice.isNullOrBlank()
                        .not() && entity.rewardPrice!!.toDouble() > 0
                ) {
                    -(36 + 15)
                } else {
                    0
                }).dp
            }
        }
        val scope = rememberCoroutineScope()
        // Restarts on every type change. GoodsDetail expands the drawer and Invalid closes it;
        // Shopping and Invite leave the drawer alone and are drawn in the overlay column instead.
        // The animations run in the remembered scope, so a key change does not cancel an animation
        // that is already running.
        LaunchedEffect(model.mMainDrawType.value) {
            val type = model.mMainDrawType.value.toInt()
            if (type == DrawType.GoodsDetail.type) {
                scope.launch {
                    drawerState.expand()
                }
            } else if (type == DrawType.Invalid.type) {
                scope.launch {
                    drawerState.close()
                }
            }
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground)
        ) {
            val (
                orderListRef,
                headerRef,
                bottomBarRef,
                secondBottomBarRef,
            ) = createRefs()
            // The list is pinned to the parent top and fills down to 52 dp above the bottom bar's
            // bottom edge. fillToConstraints makes it stretch between those two anchors.
            GroupBuyOrderList(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(orderListRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomBarRef.bottom, 52.dp)
                        height = Dimension.fillToConstraints
                    },
                scrollState,
            )

            // The header is laid out after the list, so it draws over the list's top. It shares
            // scrollState with the list.
            GroupBuyHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(headerRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }, scrollState,
                viewModel.mGroupBuyDetail.value,
                { viewModel.pageErrorState.value },
                false
            )
            BottomBar(
                modifier = Modifier.constrainAs(bottomBarRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                confirmOrderClick = {

                    val goods = model.mGroupBuyGoodsList.filter { it.userBuyCount > 0 }
                    if (goods.isEmpty()) {
                        ToastUtils.show("请添加商品")
                    } else {
                        Logger2("--goods size---->${goods.size}")
                        val intent = Intent(this@GroupBuyActivity, PayActivity::class.java)
                        // A pintuanGoodsType of 2 sends is_open_group_buy with the delivery time
                        // text; any other value sends is_group_buy instead.
                        if (model.mGroupBuyDetail.value.pintuanGoodsType == 2) {
                            intent.putExtra("is_open_group_buy", true)
                            intent.putExtra(
                                "open_group_pick_time",
                                model.mGroupBuyDetail.value.deliveryTimeDescribe
                            )
                        } else {
                            intent.putExtra("is_group_buy", true)
                        }
                        intent.putExtra(
                            "group_buy_id",
                            model.mGroupBuyDetail.value.id
                        )
                        // self_pick_address is added only when pickType is 0, while pick_type
                        // itself is always sent.
                        if (model.mGroupBuyDetail.value.pickType == 0) {
                            intent.putExtra(
                                "self_pick_address",
                                model.mGroupBuyDetail.value.pickAddress
                            )
                        }
                        intent.putExtra(
                            "pick_type",
                            model.mGroupBuyDetail.value.pickType
                        )
                        // The filtered list is wrapped in an ArrayList because
                        // putParcelableArrayListExtra takes that type, so each goods item must be
                        // Parcelable.
                        intent.putParcelableArrayListExtra(
                            "goods_detail_data",
                            ArrayList(goods)
                        )
                        // mPickAddressData.value is passed on only when its address is not
                        // blank.
                        if (model.mPickAddressData.value.address.isNullOrBlank()
                                .not()
                        ) {
                            intent.putExtra(
                                "Picked_Address_Data",
                                model.mPickAddressData.value
                            )
                        }
                        // The reply comes back to payLauncher, which finishes this page on
                        // RESULT_OK.
                        payLauncher.launch(intent)
                    }
                }
            )

            // Overlay panel sitting above the bottom bar. Its bottom margin is 0 dp, or -51 dp
            // when a positive reward price is present.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(secondBottomBarRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomBarRef.top, bottomBarValue.value)
                        height = Dimension.wrapContent
                    },
                verticalArrangement = Arrangement.Top
            ) {

                // Shopping shows GroupBuyScreen and Invite shows GroupBuyInviteScreen; any other
                // type leaves the column empty. Both close callbacks reset the type to Invalid.
                val drawTypeValue = model.mMainDrawType.value.toInt()
                if (drawTypeValue == DrawType.Shopping.type) {
                    GroupBuyScreen({
                        scope.launch {
                            model.mMainDrawType.value = DrawType.Invalid.type
                        }
                    })

                } else if (drawTypeValue == DrawType.Invite.type) {
                    GroupBuyInviteScreen({
                        scope.launch {
                            model.mMainDrawType.value = DrawType.Invalid.type
                        }
                    })
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the system bars are set here: light status and navigation bar icons on the surface
        // colour.
        setContent {
            applySystemBarsContainer(
                isLightStatusBar = true,
                statusBarColor = AppColors.surface,
                navigationBarColor = AppColors.surface,
                isLightNavigationBar = true
            )

        }
    }
}
