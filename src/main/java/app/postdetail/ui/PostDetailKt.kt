/*
 * Draws the like bar of a post detail screen as one row with three parts: a like toggle with its
 * count, a strip of liker avatars, and an arrow that opens the full like list. The toggle reads
 * the current like status from the view model's community detail and sends the reversed status to
 * the app-wide view model. The avatar strip stores its measured width in rowSize, and that width
 * caps how many avatars it shows. The toggle and the arrow each have their own flag that turns the
 * click off for 300 ms after each tap.
 */
package app.postdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.delay
import belteNia.dcloud.data.state.PostDetailViewModel
import theme.AppColors
import belteNia.dcloud.R
import app.startup.ViewModels

@Composable
fun PostDetailContent(
    model: PostDetailViewModel = hiltViewModel()
) {
    // This is kept as the state holder, not its value, so that the click handler reads likeStatus
    // and likeNum as they are at tap time rather than at composition.
    val communityDetail = model.mCommunityDetail
    // Reading .value here makes the bar recompose whenever the first like page or the count
    // changes.
    val likeListEntity = model.mFirstLikeListEntity.value
    val likeNumCount = model.mLikeNumCount.value

    val likeFlow = model.mLikeList
    // The paging items are collected here only to be handed to the refresh action behind the
    // arrow.
    val lazyLikeList = likeFlow.collectAsLazyPagingItems()

    // 点赞列表的宽度（像素）
    val rowSize = remember { mutableStateOf(0) }
    val density = LocalDensity.current
    // One avatar slot is 28 dp in pixels; at a density of 2.0 that is 56 px.
    val itemSize = with(density) { (20.dp + 8.dp).toPx() } // 每个头像项占用的宽度

    // A likeStatus other than 0 counts as liked, which selects the active icon and color.
    val isLiked = communityDetail.value.likeStatus != 0

    val likeImageRes = if (isLiked) R.drawable.png_main_like_select else R.drawable.png_like
    val likeCountColor = if (isLiked) AppColors.likeActive else AppColors.likeInactive

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp,  vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 左侧：点赞按钮与数字
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .composed {
                    // 防重复点击：点击后 300 毫秒内不可再次点击
                    val loading = remember { mutableStateOf(false) }
                    // The effect restarts each time the flag changes, and it only waits when the
                    // flag has just turned true. After 300 ms it clears the flag, which turns the
                    // click back on.
                    LaunchedEffect(loading.value) {
                        if (loading.value) {
                            delay(300)
                            loading.value = false
                        }
                    }
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !loading.value
                    ) {
                        loading.value = true
                        // A status of 0 sends 1 (like) and any other status sends 0 (unlike). The
                        // count sent along is likeNum plus or minus one, so liking a post with 5
                        // likes sends 6.
                        val operateStatus = if (communityDetail.value.likeStatus == 0) 1 else 0
                        val comId = communityDetail.value.id
                        // The like request; its result comes back through the app's like status.
                        ViewModels.appViewModel.like(model.hashCode(), comId, operateStatus,
                            communityDetail.value.likeNum + if (operateStatus == 1) 1 else -1)
                    }
                }
                .padding(start = 19.dp, top = 16.dp, end = 7.dp, bottom = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = likeImageRes),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 0.dp, horizontal = 0.dp)
            )

            // The number shown comes from mLikeNumCount, not from the community detail's likeNum.
            Text(
                text = likeNumCount.toString(),
                color = likeCountColor,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 2.dp)
            )
        }

        // 中间：点赞列表
        LazyRow(
            modifier = Modifier
                .padding( top = 16.dp, bottom = 12.dp)
                .weight(1f) // 允许它适应其余空间
                .onSizeChanged { size ->
                    rowSize.value = size.width
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If there is no first page yet, or it has no records, the strip shows no items.
            val data = likeListEntity?.records
            data?.let {
                // 计算列表要显示多少项
                val count = (rowSize.value / itemSize).toInt()
                // The avatars shown are the smaller of the record count and the number of whole
                // slots that fit. For example, 300 px / 56 px gives 5 slots, so 8 records show 5
                // avatars and 3 records show 3. Before the first measurement rowSize is 0, so
                // nothing is shown until onSizeChanged causes a recomposition.
                items(if (data.size > count) count else data.size) { index ->
                    AvatarItemContent(data)(this, index)
                }
            }
        }

        // 右侧：更多点赞
        Image(
            painter = painterResource(id = R.drawable.png_like_arrow),
            contentDescription = "more like",
            modifier = Modifier
                .composed {
                    // 防重复点击：点击后 300 毫秒内不可再次点击
                    val loading2 = remember { mutableStateOf(false) }
                    // The arrow uses the same 300 ms lock as the like button, with its own flag so
                    // that the two don't block each other.
                    LaunchedEffect(loading2.value) {

                        if (loading2.value) {
                            delay(300)
                            loading2.value = false
                        }
                    }
                    // The lock flag itself is passed into LikeRefreshAction together with the
                    // paging items and the model.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null, // 不显示默认水波纹

                        enabled = !loading2.value
                    ) {
                        // Reloads the likes from the first page and shows them in the sheet.
                        LikeRefreshAction(loading2, lazyLikeList, model)()
                    }
                }
                .padding(start = 7.dp, top = 16.dp, end = 19.dp, bottom = 12.dp)
                .size(20.dp)
        )
    }
}
