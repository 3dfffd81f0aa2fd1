/*
 * Shows a group-buy opening page in Jetpack Compose: it reads a group id from the launching
 * intent, asks the view model to load the detail, then renders either a retry layout or the detail
 * list with a bottom action bar. OpenGroupScreen picks between the two from the view model's page
 * error flow, and drives a bottom drawer from the showGoodsDetail flag. The action bar's button
 * sends the first goods item and group data to DeliverAddressActivity through the launcher
 * property. That launcher hands the returned result to a new GroupBuyClickHandler.
 */
package belteNia.dcloud.ui.activity.open_group

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import app.groupbuy.ui.GroupBuyClickHandler
import app.button.FullWidthShadowButton
import com.base.jetpackmvvm.base.compose.BaseActivity
import groupbuy.ui.GroupBuyHeader
import kotlinx.coroutines.delay
import logging.printInfo
import app.groupbuy.ui.OpenGroupScreen as GoodsDetailDrawer
import app.groupbuy.ui.OpenGroupList
import belteNia.dcloud.R
import belteNia.dcloud.data.state.OpenGroupViewModel
import belteNia.dcloud.ui.activity.pick_address.DeliverAddressActivity
import theme.AppColors

class OpenGroupActivity : BaseActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes; MainContent and ActionBar reach it through getViewModel() rather than through the
     * screen's parameter.
     */
    private val openGroupViewModel by viewModels<OpenGroupViewModel>()
    fun getViewModel(): OpenGroupViewModel = openGroupViewModel

    @Composable
    override fun Content() {
        // Called with no argument, so OpenGroupScreen gets its view model from hiltViewModel(),
        // resolved against the current ViewModelStoreOwner.
        OpenGroupScreen()
    }
    @Composable
    fun OpenGroupScreen(viewModel: OpenGroupViewModel = hiltViewModel()) {
        // One list state is shared by the list and by the header in both branches, so the header
        // follows the same scroll position the list reports.
        val lazyListState = rememberLazyListState()
        // collectAsState turns the error flow into Compose state; when it becomes true the whole
        // page switches to the retry layout, and when it returns to false the drawer page comes
        // back.
        val showErrorState by viewModel.pageErrorState.collectAsState()

        // 获取参数
        LaunchedEffect(Unit) {
            // The enclosing effect is keyed on Unit, so it runs once when OpenGroupScreen enters
            // composition and not on later recompositions.
            val intent = intent
            // A null, empty or whitespace-only extra sets the error state and returns early, so no
            // fetch is attempted without an id.
            val bundle: String? = intent.getStringExtra("open_group_id")
            if (bundle.isNullOrBlank()) {
                viewModel.setPageErrorState(true)
                return@LaunchedEffect
            }

            try {
                // The id is stored before getGroupByDetail is called, so the fetch runs with it
                // already set; the catch covers only exceptions thrown directly by these two
                // calls, and it just logs the message.
                viewModel.id.value = bundle
                viewModel.getGroupByDetail()
            } catch (e: Exception) {
                "${e.message}".printInfo()
            }
        }

        // 底部抽屉
        val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
        // 控制抽屉打开或关闭
        LaunchedEffect(viewModel.showGoodsDetail.value) {
            // The effect is keyed on the flag's value, so each change cancels any drawer animation
            // still running and starts the matching expand or close; both are suspending
            // animations.
            if (viewModel.showGoodsDetail.value) {
                drawerState.expand()
            } else {
                drawerState.close()
            }
        }
        // Error branch: the header stays visible and the rest of the screen becomes a tap-to-retry
        // area.
        if (showErrorState) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.background),
                verticalArrangement = Arrangement.Top
            ) {
                // Shows whatever detail the view model holds at this moment, which may still be
                // its initial value after a failed load.
                GroupBuyHeader(
                    modifier = Modifier.fillMaxWidth(),
                    scrollState = lazyListState,
                    data = getViewModel().mGroupBuyDetail.value,
                    pageError = { getViewModel().pageErrorState.value },
                    isMember = true
                )

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Fills the whole space under the header, so a tap anywhere there triggers a
                    // new fetch.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .composed {
                                // composed gives each use of this modifier its own remembered flag
                                // and interaction source.
                                val isToggle = remember { mutableStateOf(false) }
                                // 实现延迟 300 毫秒后取消禁用
                                LaunchedEffect(isToggle.value) {
                                    // Example: a tap at 0 ms sets the flag, which disables the
                                    // click; this effect restarts, waits 300 ms and clears the
                                    // flag. A second tap at 100 ms is ignored, while one at 350 ms
                                    // fetches again.
                                    if (isToggle.value) {
                                        delay(300)
                                        isToggle.value = false
                                    }
                                }
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = !isToggle.value,
                                ) {
                                    isToggle.value = true
                                    viewModel.getGroupByDetail()
                                }
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.pintuan_mensleep_bg),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .padding(top = 150.dp)
                                .size(150.dp, 132.dp),
                        )
                        Text(
                            text = stringResource(R.string.pintuan_order_return),
                            fontSize = 14.sp,
                            color = AppColors.textPrimary,
                            modifier = Modifier.padding(top = 30.dp)
                        )
                    }
                }
            }
        } else {
            // Gestures are off, so the drawer opens and closes only through the effect on
            // showGoodsDetail.
            BottomDrawer(
                gesturesEnabled = false,
                drawerState = drawerState,
                drawerBackgroundColor = AppColors.background,
                scrimColor = AppColors.contentColor,
                drawerShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                drawerContent = {
                    // The drawer's only action closes it again.
                    GoodsDetailDrawer(HideGoodsDetailAction(viewModel))
                },
            ) {
                MainContent(lazyListState)
            }
        }
    }
    @Composable
    fun MainContent(scrollState: LazyListState) {
        ("-Composable--------->"+"MainContent").printInfo()
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground),
        ) {
            // The three references are the list, the header (named map) and the action bar (named
            // topBar), each placed by the constraints below.
            val (content, map, topBar) = createRefs()
            OpenGroupList(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(content) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // 底部关联操作栏底部并留出 52dp，高度按约束填充
                        bottom.linkTo(topBar.bottom, margin = 52.dp)
                        // fillToConstraints sets the height to the span from the parent top to
                        // 52dp above the bar's bottom edge. Any part of the bar taller than 52dp
                        // overlaps the list, and because the list is drawn first, the bar paints
                        // over it.
                        height = Dimension.fillToConstraints
                    },
                scrollState = scrollState,
            )
            // Pinned to the top and drawn after the list, so it overlays the list's first rows; it
            // gets the same scroll state so it can react to scrolling.
            GroupBuyHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(map) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                scrollState = scrollState,
                data = getViewModel().mGroupBuyDetail.value,
                pageError = { getViewModel().pageErrorState.value },
                isMember = true
            )

            // Drawn last and pinned to the parent bottom; the list's bottom constraint depends on
            // this bar's bottom edge.
            ActionBar(modifier = Modifier
                .constrainAs(topBar) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })
        }
    }
    @Composable
    fun ActionBar(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(AppColors.background)
                .padding(start = 0.dp, end = 0.dp, top = 10.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // forEachIndexed acts only on index 0, so only the first goods item is sent; an empty
            // list makes the button do nothing.
            FullWidthShadowButton(text = "一键开团", onClick = {
                getViewModel().mGroupBuyDetail.value.promotionGoodsVOList.forEachIndexed { index, sku ->
                    if (index == 0) {
                        Intent(this@OpenGroupActivity, DeliverAddressActivity::class.java).apply {
                            putExtra("is_open_group_buy", true)
                            putExtra(
                                "open_group_pick_time",
                                getViewModel().mGroupBuyDetail.value.deliveryTimeDescribe
                            )
                            // Example: if oldPintuanId is null, empty or blank, the detail's own
                            // id is sent as group_buy_id; otherwise oldPintuanId is sent in its
                            // place.
                            if (getViewModel().mGroupBuyDetail.value.oldPintuanId.isNullOrBlank()) {
                                putExtra("group_buy_id", getViewModel().mGroupBuyDetail.value.id)
                            } else {
                                putExtra(
                                    "group_buy_id",
                                    getViewModel().mGroupBuyDetail.value.oldPintuanId
                                )
                            }
                            // Sets the quantity to 1 on the very object held in the detail list
                            // before it is parcelled, so the view model's data also carries the
                            // change, though no recomposition follows from it.
                            sku.userBuyCount = 1
                            putParcelableArrayListExtra(
                                "goods_detail_data",
                                arrayListOf(sku)
                            )
                            // Runs inside apply, so this is the built Intent. The launcher is
                            // registered in a property initializer, which happens during
                            // construction, before the activity starts, as
                            // registerForActivityResult requires.
                            launcher.launch(this)
                        }
                    }
                }
            })
            // 协议
            Text(
                text = "一键开团即视为同意《团长服务协议》，按照规则完成履约",
                fontSize = 11.sp,
                color = AppColors.textSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .composed {
                        // Uses the same 300 ms debounce as the retry area, here guarding the
                        // agreement link against repeated taps.
                        val isToggle = remember { mutableStateOf(false) }
                        // 实现延迟 300 毫秒后取消禁用
                        LaunchedEffect(isToggle.value) {
                            if (isToggle.value) {
                                delay(300)
                                isToggle.value = false
                            }
                        }
                        // clickable comes before padding in the chain, so the 6dp top padding is
                        // part of the tap target.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = !isToggle.value,
                        ) {
                            // Sets the debounce flag and opens the captain service agreement.
                            OpenServiceAgreementAction(isToggle)()
                        }
                    }
                    .padding(start = 0.dp, end = 0.dp, top = 6.dp, bottom = 0.dp)
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the content with the base class's applySystemBarsContainer, passing the status
        // and navigation bar colours and their light flags.
        setContent {
            this.applySystemBarsContainer(
                isLightStatusBar = false,
                statusBarColor = AppColors.systemBarColor,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.systemBarColor,
            )
        }
    }

    // 声明一个全局的ActivityResultLauncher
    var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        GroupBuyClickHandler(this).onActivityResult(result)
    }
}
