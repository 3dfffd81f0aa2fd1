/*
 * Draws the top bar of the group-buy detail screen: a back button, a centered title and, unless
 * pageError reports an error, a chat badge and a share button. The bar's background and title fade
 * in as the list scrolls, using an alpha derived from the LazyListState passed in. The badge count
 * is read from appViewModel's conversation map by the entity's groupId, and the badge is drawn
 * only when that id is not null or blank.
 */
package groupbuy.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.GroupBuyEntity
import app.button.CircleBadge
import app.button.StatusBarSpacer
import app.startup.ViewModels.appViewModel
import theme.AppColors.background
import theme.AppColors.textPrimary
import belteNia.dcloud.ui.activity.clickableDebounce

/**
 * 优选团购详情头部
 * @param modifier 修饰符
 * @param scrollState 滚动状态
 * @param data 团购详情
 * @param pageError 页面错误
 * @param isMember 是否是成员
 */
@Composable
fun GroupBuyHeader(
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
    data: GroupBuyEntity,
    pageError: () -> Boolean,
    isMember: Boolean
) {
    // The cast yields null when the hosting context is not an AppCompatActivity; then the back
    // click does nothing and the share action receives null.
    val context = LocalContext.current as? AppCompatActivity
    // The uncast context is kept for the invite click, which takes a plain context rather than an
    // activity.
    val contextNo = LocalContext.current
    val width = LocalConfiguration.current.screenWidthDp
    // Converted to pixels so it shares a unit with firstVisibleItemScrollOffset, which Compose
    // reports in px.
    val screenWidth = with(LocalDensity.current) { width.dp.toPx() }
    // FirstVisibleItemIndex：第一个可视的Item。可视范围内的部分，那怕是一点点也算，索引从0开始。如果没有可视的就为-1。
    // FirstVisibleItemScrollOffset：第一个可视的Item被滚出去的部分。可视范围内第一个可视的Item滚出去的部分。
    val alpha: Float by remember {
        // derivedStateOf notifies readers only when the computed alpha changes, not on every
        // scroll-state change.
        derivedStateOf {
            // Once the first item has scrolled fully out of view, the bar stays fully opaque.
            if (scrollState.firstVisibleItemIndex > 0) {
                1f
            } else {
                // Fades in over half a screen width of scroll. For example, a 360dp screen at
                // density 2 gives screenWidth 720px; an offset of 180px gives 180 / 360 = 0.5, and
                // 360px gives 1.
                scrollState.firstVisibleItemScrollOffset / (screenWidth * 0.5f)
            }
        }
    }
    // Both gradient stops are the same color, so the result is a solid fill; the brush overload of
    // background is the one that accepts an alpha.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.linearGradient(listOf(background, background)), alpha = alpha),
        horizontalAlignment = Alignment.Start
    ) {
        //顶部间隔
        StatusBarSpacer()
        // The 34dp height matches the 34dp icons, so the constraints center them vertically.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp).height(34.dp)) {
            val (leftRef, centerRef, rightRef) = createRefs()
            Image(
                painter = painterResource(R.drawable.back_img_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(34.dp)
                    .constrainAs(leftRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    // 添加点击防抖
                    .clickableDebounce(onClick = {
                        context?.finish()
                    })
            )
            // The title shares the background's alpha, so it is hidden at the top of the list and
            // appears together with the bar.
            Text(
                "优选团购",
                modifier = Modifier
                    .constrainAs(centerRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                    }
                    .alpha(alpha),
                color = textPrimary,
                fontSize = 18.sp
            )

            // pageError is a lambda read during composition, so the right-hand buttons follow its
            // value at each recomposition.
            if (!pageError()) {
                // 没有页面错误时，显示右侧操作按钮
                Row(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .constrainAs(rightRef) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both a missing key and a null stored value give a count of 0.
                    val newCount: Int = if (appViewModel.mConversationMap.containsKey(data.groupId)) {
                        appViewModel.mConversationMap[data.groupId] ?: 0
                    } else {
                        0
                    }
                    // The count is computed regardless, but the badge is skipped when the group id
                    // is null or blank.
                    if (!data.groupId.isNullOrBlank()) {
                        CircleBadge(
                            Modifier.clickableDebounce(onClick = GroupInviteClick(remember { mutableStateOf(false) }, contextNo, data)),
                            R.drawable.group_chat_icon,
                            newCount
                        )
                    }
                    // The share button is drawn whenever there is no page error, whether or not
                    // the badge is shown.
                    Image(
                        painter = painterResource(id = R.drawable.group_share_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 15.dp)
                            .size(34.dp)
                            .clickableDebounce(onClick = GroupBuyShareAction2(remember { mutableStateOf(false) }, context, data, isMember))
                    )
                }
            }
        }
    }
}
