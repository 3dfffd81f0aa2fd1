/*
 * Shows an endlessly looping banner carousel in which each page is a remote image that hands its
 * item to BannerJumpHandler when tapped. The pager starts at page 1000 of 2000 virtual pages, and
 * every page number is mapped back to a real list index through PageIndexUtils.wrapIndex(page -
 * 1000, size). A lifecycle observer writes a fresh value into delay, and the effect keyed on delay
 * waits three seconds and then moves one page forward. A dot indicator below the pager follows the
 * same wrapped index.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.pager.ExperimentalPagerApi
import util.PageIndexUtils
import coil.compose.AsyncImage
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import app.startup.BannerJumpHandler
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.BannerDetailData
import theme.AppColors
import theme.AppShapes
import app.util2.DelayHelper

/**
 *  显示广告图片
 */
@Composable
fun BannerImage(bannerDetailData: BannerDetailData) {
    AsyncImage(model = bannerDetailData.picture, contentDescription = null, modifier = Modifier
        .fillMaxSize()
        .clip(AppShapes.banner)
        .composed {
            // composed gives each image its own remembered flag, which stops repeated taps from
            // firing more than once.
            val isRepeat = remember { mutableStateOf(false) }
            // A tap sets isRepeat to true, which restarts this effect. DelayedToggle then waits
            // 300 ms and sets the flag back to false, so taps within that window are ignored.
            LaunchedEffect(isRepeat.value) { DelayedToggle(300, isRepeat).invoke() }
            val interactionSource = remember { MutableInteractionSource() }
            // Passing enabled = !isRepeat turns the click off while the 300 ms guard is running.
            Modifier.clickable(interactionSource, indication = null, isRepeat.value.not()) {
                isRepeat.value = !isRepeat.value
                BannerJumpHandler.handleBannerJump(
                    bannerDetailData.jumpType,
                    bannerDetailData
                )
            }
        }, placeholder = painterResource(R.drawable.banner_holder), error = painterResource(R.drawable.banner_holder), contentScale = ContentScale.FillBounds
    )
}

/**
 * 广告轮播图
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BannerPager(isWideScreen:Boolean,list:()->List<BannerDetailData>,lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current) {
    val size = list().size
    val pagerState = rememberPagerState(1000)
    // The value only serves as a key for the auto-scroll effect. Its start value of 10 runs the
    // first timer, and each change starts a new three-second wait.
    val delay = remember { mutableStateOf(10L) }
    // The effect is keyed on currentPage, so every page change disposes the old observer and
    // registers a new one.
    DisposableEffect(pagerState.currentPage) {
        // 页面恢复时刷新delay，重新开始自动轮播计时
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                delay.value = System.currentTimeMillis()
            }
        }
        lifecycleOwner.lifecycle.removeObserver(observer)
        // When an observer is added to a lifecycle that is already resumed, ON_RESUME is replayed
        // to it. The new timestamp restarts the timer after every page change and after the screen
        // returns to the foreground.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    LaunchedEffect(delay.value) {
        DelayHelper.delay(3 * 1000)
        // On the last virtual page (1999), the pager jumps back to page 0. Otherwise it advances
        // by one, for example from 1000 to 1001.
        if(pagerState.currentPage==pagerState.pageCount-1){
            if(pagerState.pageCount>0){
                pagerState.animateScrollToPage(0, 0f)
            }
        }else if(pagerState.pageCount>0&&pagerState.pageCount>pagerState.currentPage+1){
            pagerState.animateScrollToPage(pagerState.currentPage + 1, 0f)
        }
    }
    // The height follows the width through a fixed aspect ratio, and the ratio depends on
    // isWideScreen.
    Box(modifier = Modifier
        .padding(start = 9.dp, end = 9.dp, top = 12.dp)
        .fillMaxWidth()
        .aspectRatio(if (isWideScreen) 2.640845f else 4.6875f)
        .clip(AppShapes.banner)) {

        // A single item gets only one page, so it cannot be swiped. Two or more items get 2000
        // pages, so the user can swipe in both directions from the start page of 1000.
        HorizontalPager(
            count = if (size == 1) 1 else 2000, // 无限循环
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            itemSpacing = 0.dp,
            contentPadding = PaddingValues(horizontal = 0.dp)
        ) { page ->
            // page 是当前的 index
            // index 是真实的 index
            val index = PageIndexUtils.wrapIndex(page - 1000, size)

            // An image is drawn only when the wrapped index is below size, so an empty list shows
            // no image.
            if (size > index) {
                BannerImage(bannerDetailData = list()[index])
            }

        }

        // 自定义指示器
        if (size > 1) {
            val currentSelectItem by remember {
                // derivedStateOf triggers recomposition only when the wrapped index changes, not
                // on every scroll update of the pager.
                derivedStateOf {
                    PageIndexUtils.wrapIndex(pagerState.currentPage - 1000, size)
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each item gets one dot. The selected dot is a 12dp rounded bar, and the others
                // are 4dp circles.
                repeat(size) { iconIndex ->
                    val selected: Boolean = iconIndex == currentSelectItem
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .width(if (selected) 12.dp else 4.dp)
                            .height(4.dp)
                            .clip(if (selected) RoundedCornerShape(2.dp) else CircleShape)
                            .background(
                                color = if (selected) AppColors.indicatorSelected else AppColors.indicatorNormal,
                                shape = if (selected) RoundedCornerShape(2.dp) else CircleShape
                            )
                    )
                }
            }
        }
    }
}
