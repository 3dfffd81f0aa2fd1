/*
 * Renders an invite popup for a group-buy as a full-screen Compose column: a tappable blank band
 * at the top, a card with invite totals and a share button, and a scrolling list of invited users.
 * GroupBuyInviteScreen reads invite data from GroupBuyViewModel's mInviteEntity, and the group-buy
 * detail from mGroupBuyDetail. It shows the size of userJoinList and the invite's reduceAmount,
 * and passes both the detail and the invite data to alongShare when the share row is tapped. Each
 * entry in userJoinList is drawn by InviteRewardItem, which receives the same raw reduceAmount
 * string for every row.
 */
package groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.InviteUserEntity
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors
import theme.CustomShapes
import app.util.CryptoUtils as DateUtils
import app.util.PriceFormatter
import belteNia.dcloud.ui.activity.clickableDebounce
import image.ImageComposable
import ui.image.ImageComposables

/**
 * 邀请拼团弹窗
 * 显示邀请奖励列表
 */
@Composable
fun GroupBuyInviteScreen(
    closeClick: () -> Unit,
    model: GroupBuyViewModel = hiltViewModel(),
) {
    // collectAsState subscribes to mInviteEntity, so every new value it emits recomposes the
    // screen and refreshes the count, the amount and the list together.
    val inviteData = model.mInviteEntity.collectAsState().value
    val groupBuyData = model.mGroupBuyDetail.value
    // The context is captured here because a CompositionLocal can only be read inside a
    // composable, and the share click lambda below is not one.
    val context = LocalContext.current

    // The three weighted children share the height left after unweighted content in proportion 0.4
    // : 0.6 : 1.0 out of a total of 2.0. So the blank band gets 20%, the card 30% and the list
    // 50%. On a 1000 dp tall column that is 200, 300 and 500 dp. The outer column itself is given
    // a clickableDebounce with an empty handler.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickableDebounce { }
            .background(AppColors.backgroundColor),
        verticalArrangement = Arrangement.Top
    ) {
        // 顶部空白区域 - 点击关闭
        Spacer(
            modifier = Modifier
                .weight(0.4f)
                .fillMaxWidth()
                .clickableDebounce { closeClick.invoke() }
        )

        // 主内容区域
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.6f)
                .background(color = AppColors.cardBackground, CustomShapes.cardShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 关闭按钮
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .clickableDebounce { closeClick.invoke() }
                    .padding(top = 16.dp, bottom = 16.dp)
            )

            // 标题
            Text(
                text = stringResource(R.string.group_buy_invite_friends),
                color = AppColors.titleColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )

            // 奖励信息卡片
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 9.dp, top = 16.dp, end = 9.dp)
                    .background(color = AppColors.rewardBackground, CustomShapes.rewardShape)
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // SpaceEvenly spreads the two statistic columns, invite count and available
                // reduction, with equal gaps before, between and after them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 邀请人数
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The value and its unit are built as one annotated string, so they render
                        // as a single line with a 21 sp number and a 12 sp unit. For example,
                        // three joined users show as a large "3" followed by a small "人".
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontSize = 21.sp)) {
                                    // The count is simply the number of entries in userJoinList.
                                    // An empty list shows "0人".
                                    append(inviteData.userJoinList.size.toString())
                                }
                                withStyle(SpanStyle(fontSize = 12.sp)) {
                                    append("人")
                                }
                            },
                            color = AppColors.accentColor,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The caption sits 4 dp below the number and uses the secondary text
                        // colour, matching the caption under the reduction amount.
                        Text(
                            text = "成功邀请",
                            modifier = Modifier.padding(top = 4.dp),
                            color = AppColors.textSecondary,
                            fontSize = 12.sp
                        )
                    }

                    // 可用立减金
                    val reduceAmount = inviteData.reduceAmount.let {
                        if (it.isNullOrBlank()) "0.0" else it
                    }
                    // The string amount is converted to a Double before formatting. With the
                    // fallback above, a missing amount becomes 0.0 and is then passed to
                    // PriceFormatter.formatPrice.
                    val formattedReduce = PriceFormatter.formatPrice(reduceAmount.toDouble())
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontSize = 21.sp)) {
                                    // The formatted amount takes the large 21 sp style and the "元"
                                    // unit the small 12 sp style, mirroring the count column.
                                    append(formattedReduce)
                                }
                                withStyle(SpanStyle(fontSize = 12.sp)) {
                                    append("元")
                                }
                            },
                            color = AppColors.accentColor,
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            text = "可用立减金",
                            modifier = Modifier.padding(top = 4.dp),
                            color = AppColors.textSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
            }

            // 分隔线
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 12.dp),
                color = AppColors.dividerColor
            )

            // 邀请拼团按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableDebounce {
                        // Shares the group buy together with this user's invitation.
                        alongShare(context, groupBuyData, inviteData)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 22 dp icon and the label form the only content of the share row, whose whole
                // width is clickable through the modifier above.
                Image(
                    painter = painterResource(id = R.drawable.zxing_icon),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
                // The 5 dp start padding separates the label from the icon. Center arrangement
                // keeps the pair in the middle of the full-width row.
                Text(
                    text = "邀请拼团",
                    modifier = Modifier.padding(start = 5.dp),
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // 邀请记录列表
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 4.dp)
        ) {
            // Each joined user becomes its own lazy item, so only visible rows are composed. The
            // index is ignored, and the items are given no keys.
            inviteData.userJoinList.forEachIndexed { _, inviteUser ->
                item {
                    // Every row is passed the invite's reduceAmount as it is, possibly null or
                    // blank, not the "0.0" fallback used in the header. So all rows show the same
                    // amount.
                    InviteRewardItem(inviteUser, inviteData.reduceAmount)
                }
            }
        }
    }
}

/**
 * 邀请奖励列表项
 */
@Composable
fun InviteRewardItem(
    inviteUserEntity: InviteUserEntity,
    reduceAmount: String?
) {
    // Each row is a content line followed by a thin full-width divider, so consecutive items in
    // the list are visually separated.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // SpaceBetween pushes the avatar and name block to the start and the reduction text to the
        // end. The 20 dp horizontal padding keeps both clear of the screen edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 用户信息
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 用户头像
                ImageComposable(
                    model = ImageComposables.loadImage(
                        model = inviteUserEntity.inviterPicture,
                        placeholder = R.drawable.logo_registered,
                        error = R.drawable.logo_registered
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .border(0.5.dp, AppColors.borderColor, CircleShape)
                )

                // 用户名和时间
                Column(
                    modifier = Modifier.padding(start = 10.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null inviterNickName is drawn as an empty string, so the row keeps its
                    // layout even when the name is missing.
                    Text(
                        text = inviteUserEntity.inviterNickName ?: "",
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // inviterTime is passed to DateUtils.formatTimeAgo together with the
                    // "yyyy-MM-dd" pattern, and whatever string comes back is used as is.
                    val formattedTime = DateUtils.formatTimeAgo(
                        inviteUserEntity.inviterTime,
                        "yyyy-MM-dd"
                    )
                    // The formatted time is shown with the "下单" suffix in 11 sp secondary text, 4
                    // dp below the nickname.
                    Text(
                        text = "${formattedTime}下单",
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.textSecondary,
                        fontSize = 11.sp
                    )
                }
            }

            // 立减金金额
            Text(
                text = "-${PriceFormatter.trimTrailingZeros(reduceAmount)}元",
                color = AppColors.accentColor,
                fontSize = 16.sp
            )
        }

        // 分隔线
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.lightDividerColor
        )
    }
}
