/*
 * Shows one product's detail page in Jetpack Compose. The activity's Content() renders
 * GoodsDetailScreen. That screen ties a GoodsTimerObserver to the lifecycle, reads "goods_id" from
 * the intent and asks GoodsViewModel to load the product. It then draws either a tap-to-retry
 * error page or a scrolling product list with a buy bar at the bottom and an overlaid top bar. One
 * LazyListState is shared by the list, the tab index written back into the model, the top bar's
 * background alpha and GoodsTopBar itself.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import com.base.jetpackmvvm.base.compose.BaseActivity
import app.ui.compose2.GoodsTimerObserver
import app.ui.compose2.ScreenComposables
import kotlinx.coroutines.delay
import logging.Logger2
import belteNia.dcloud.R
import belteNia.dcloud.data.state.GoodsViewModel
import app.button.StatusBarSpacer
import theme.AppColors
import app.goods.ui.BuyBarContent
import app.goods.ui.GoodsTopBar

class GoodsDetailActivity : BaseActivity() {

    @Composable
    override fun Content() {
        GoodsDetailScreen()
    }

    @Composable
    fun GoodsDetailScreen(
        model: GoodsViewModel = hiltViewModel(), owner: LifecycleOwner = LocalLifecycleOwner.current
    ) {
        // Keyed on Unit, so the observer is added once when the screen enters composition and
        // removed when it leaves, instead of being registered again on every recomposition.
        DisposableEffect(Unit) {
            val observer = GoodsTimerObserver(model)
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
        val goodsDetail = model.mGoodsDetail.value
        // Screen width is converted from dp to pixels so it can be compared with the list's pixel
        // scroll offset; for example, 360dp at density 3 gives 1080px.
        val screenWidthPx = LocalConfiguration.current.screenWidthDp.dp.let {
            with(LocalDensity.current) { it.toPx() }
        }
        val listState = rememberLazyListState()
        // First visible item 0 (the image) maps to tab 0, items 1 and 2 map to tab 1, and item 3
        // onward maps to tab 2. derivedStateOf only signals a change when this mapped value
        // changes, not on every scrolled pixel.
        val currentTabIndex by remember(listState) {
            derivedStateOf {
                when {
                    listState.firstVisibleItemIndex == 0 -> 0
                    listState.firstVisibleItemIndex <= 2 -> 1
                    else -> 2
                }
            }
        }
        // This runs during composition on each recomposition of this function, so the model's tab
        // index follows the list position.
        model.goodTabIndex.value = currentTabIndex
        // Fraction from 0 to 1 of the way toward half a screen width scrolled within the first
        // item. With 1080px, 270px gives 0.5, and reaching 540px or moving past the first item
        // gives 1.
        val scrollY by remember(listState) {
            derivedStateOf {
                val offset = listState.firstVisibleItemIndex
                val scrollOffset = listState.firstVisibleItemScrollOffset
                when {
                    offset > 0 || scrollOffset >= 0.5f * screenWidthPx -> 1f
                    else -> scrollOffset / (0.5f * screenWidthPx)
                }
            }
        }

        // Runs once when the screen enters composition. A missing or blank id never reaches the
        // model and turns on the error page. Exceptions thrown while setting the id or calling
        // getProductDetail are only logged, and the page is left as it is.
        LaunchedEffect(Unit) {
            val goodsId = intent.getStringExtra("goods_id")
            if (goodsId.isNullOrBlank()) {
                model.pageError.value = true
            } else {
                try {
                    model.id.value = goodsId
                    model.getProductDetail()
                } catch (error: Exception) {
                    Logger2.log(error.message.toString())
                }
            }
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground)
        ) {
            // errorContent and content belong to mutually exclusive branches, so only one of them
            // is laid out at a time.
            val (topAppBar, errorContent, content, bottomBar) = createRefs()
            if (model.pageError.value) {
                // 页面显示错误页面
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .constrainAs(errorContent) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }, contentAlignment = Alignment.Center
                ) {
                    // composed gives this modifier its own remembered clicked flag. Each tap
                    // disables the click for 300ms, so a burst of taps inside that window triggers
                    // a single reload.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .composed {
                                // 防止重复点击
                                var clicked by remember { mutableStateOf(false) }
                                // Restarts whenever clicked flips: when it is true it waits 300ms
                                // and clears it, and when it is false nothing happens.
                                LaunchedEffect(clicked) {
                                    if (clicked) {
                                        delay(300L)
                                        clicked = false
                                    }
                                }
                                // indication = null removes the press ripple from the whole error
                                // area.
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = !clicked
                                ) {
                                    clicked = true
                                    model.getProductDetail()
                                }
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(painter = painterResource(id = R.mipmap.icon_no_network),
                            modifier = Modifier
                                .padding(top = 150.dp)
                                .size(width = 150.dp, height = 132.dp),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds)
                        Text(modifier = Modifier.padding(top = 30.dp),
                            text = stringResource(id = R.string.page_error),
                            color = AppColors.errorText,
                            fontSize = 14.sp)
                    }
                }
            } else {
                // 商品详情列表
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxSize()
                        .constrainAs(content) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The list ends at the top of the buy bar, and fillToConstraints
                            // stretches it over the height between the two links.
                            bottom.linkTo(bottomBar.top)
                            height = Dimension.fillToConstraints
                        },
                ) {
                    val detail = goodsDetail
                    // Uses the image of the selected SKU when the index falls inside skuList,
                    // otherwise detail.original. For example, with 2 SKUs and a selected index of
                    // 2, the original image is shown.
                    val imgUrl =
                        if (detail.skuList.isNullOrEmpty() || detail.skuList.size <= model.mSelectedIndex.value) detail.original else detail.skuList[model.mSelectedIndex.value].goodsImg
                    // ProductImageItem returns a block that is invoked with the item scope. A null
                    // URL is passed on as an empty string.
                    item { ProductImageItem(imgUrl ?: "", detail)(this) }
                    item {
                        ScreenComposables.headerContent(this)
                    }

                    item {
                        ScreenComposables.footerContent(this)

                    }

                    // Remarks and intro items are only added when their text is not blank, so the
                    // item count varies. Tab 2 covers whichever of them sits at index 3 or later.
                    if (!detail.remarks.isNullOrBlank()) item {
                        RemarksItem(detail)(this)

                    }
                    if (!detail.intro.isNullOrBlank()) item {
                        with(ProductIntroItem(detail)) { invoke() }
                    }
                }

                // 底部栏
                BuyBarContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .constrainAs(bottomBar) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        })

                // 顶部展示内容
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(topAppBar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(
                        Brush.linearGradient(
                            listOf(
                                AppColors.topBarBackground, AppColors.topBarBackground
                            )
                        ), alpha = scrollY
                    ), verticalArrangement = Arrangement.Top) {
                    StatusBarSpacer()
                    // Receives the same fraction and list state, so the bar's own contents can
                    // follow the scroll.
                    GoodsTopBar(offsetDp = scrollY, lazyListStates = listState)
                }
            }
        }
    }

    /**
     * Content is set to applySystemBarsContainer with transparent status and navigation bars,
     * isLightStatusBar off and isLightNavigationBar on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            applySystemBarsContainer(
                isLightStatusBar = false,
                statusBarColor = Color.Transparent,
                isLightNavigationBar = true,
                navigationBarColor = Color.Transparent
            )
        }
    }
}
